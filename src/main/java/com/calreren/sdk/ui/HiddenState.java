/*
 * Singleton ViewState that MessageQueue publishes when it has no pending or current tag.
 */
package com.calreren.sdk.ui;

public final class HiddenState extends ViewState {

    public static final HiddenState INSTANCE = new HiddenState();

    @Override
    public String toString() {
        return "Hidden";
    }
}
