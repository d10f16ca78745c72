/*
 * Singleton UiDefaults that SizeResolver returns for grow specs and for 100 percent specs.
 */
package com.calreren.sdk.ui;

public final class AutoSize extends UiDefaults {
    public static final AutoSize INSTANCE = new AutoSize();
}
