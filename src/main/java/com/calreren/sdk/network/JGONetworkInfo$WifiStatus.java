package com.calreren.sdk.network;

public enum JGONetworkInfo$WifiStatus {
    /**
     * Wifi is not available
     */
    UNAVAILABLE,

    /**
     * Not connected to a wifi network
     */
    NOT_CONNECTED,

    /**
     * Currently connecting to a wifi network
     */
    CONNECTING,

    /**
     * Connected to a wifi network
     */
    CONNECTED;

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final /* synthetic */ kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.a_2.a(
        values()
    );

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
