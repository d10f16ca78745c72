/*
 * Abstract base class whose only member is a static UiDefaultsCompanion instance.
 */
package com.calreren.sdk.ui;

public abstract class UiDefaults {
    public static final UiDefaultsCompanion Companion = new UiDefaultsCompanion();
}
