package com.calreren.sdk.integration.igt;

/**
 * Ties a cardless-connect scan filter (ProximityMonitor, through its listener holder) to the IGT
 * connection it scans for: the averaged RSSI of the reader goes to the controller's retryCount
 * (published as igt_signal_strength) and the extension republishes the connection variables.
 */
public final class ConnectionListener {
    public final IGTConnectionController controller;

    public ConnectionListener(IGTConnectionController controller) {
        this.controller = controller;
    }
}
