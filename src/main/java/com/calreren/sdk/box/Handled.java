package com.calreren.sdk.box;

/** Navigation outcome: the app has handled the URL, so the webview does not load it. */
public final class Handled extends WebNavigation {
    public static final Handled INSTANCE = new Handled();

    private Handled() {
    }

    @Override
    public final String toString() {
        return "Handled";
    }
}
