/*
 * Lists six BLE connection states from IDLE to DISCONNECTED; getEntries returns them as a list
 * built once from values(), in declaration order.
 */
package com.calreren.sdk.integration.sgconnect;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum JGOSGConnectAdapter$SGBLEConnectionState {
    IDLE,
    SCANNING,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
