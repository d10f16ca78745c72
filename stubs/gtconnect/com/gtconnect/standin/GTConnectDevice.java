package com.gtconnect.standin;

/**
 * Stand-in for the GT Connect device SDK, which no registry here serves: a plain device that keeps
 * the id of the device the app is connected to. JGOAndroidGTConnectExtension calls {@link #connect}
 * and {@link #disconnect}.
 */
public final class GTConnectDevice {
    private static String connectedId;

    private GTConnectDevice() {
    }

    /** Connects to the device with this id (here: keeps the id). */
    public static synchronized void connect(String deviceId) {
        if (deviceId == null || deviceId.trim().isEmpty()) {
            throw new IllegalArgumentException("device id is blank");
        }
        connectedId = deviceId;
    }

    /** Drops the connection, if any. */
    public static synchronized void disconnect() {
        connectedId = null;
    }

    /** The id of the connected device, or null. */
    public static synchronized String connectedDevice() {
        return connectedId;
    }
}
