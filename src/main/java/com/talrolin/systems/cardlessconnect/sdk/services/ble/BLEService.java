package com.talrolin.systems.cardlessconnect.sdk.services.ble;

/**
 * The card reader link's states, as BleConnection keeps them in its state field.
 */
public final class BLEService {
    private BLEService() {
    }

    public enum ConnectionState {
        Disconnected,
        Scanning,
        Connecting,
        Connected,
        Disconnecting
    }
}
