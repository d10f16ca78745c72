package com.calreren.sdk.box;

/** Navigation outcome: the webview loads the URL itself. */
public final class Allow extends WebNavigation {
    public static final Allow INSTANCE = new Allow();

    private Allow() {
    }

    @Override
    public final String toString() {
        return "Allow";
    }
}
