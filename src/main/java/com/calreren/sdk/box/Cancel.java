package com.calreren.sdk.box;

/** Navigation outcome: the navigation is dropped. */
public final class Cancel extends WebNavigation {
    public static final Cancel INSTANCE = new Cancel();

    private Cancel() {
    }

    @Override
    public final String toString() {
        return "Cancel";
    }
}
