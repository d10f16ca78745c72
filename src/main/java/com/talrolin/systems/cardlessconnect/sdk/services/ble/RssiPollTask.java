/*
 * A timer task that, on each tick, asks the connection's GATT for a remote RSSI reading, but only
 * while the shared connection is Connected, has a GATT object and has a secondary threshold set on
 * its scan filter.
 */
package com.talrolin.systems.cardlessconnect.sdk.services.ble;

import android.bluetooth.BluetoothGatt;

import java.util.TimerTask;

/**
 * Requests an RSSI reading while connected and a secondary threshold is set.
 */
public final class RssiPollTask extends TimerTask {

    public final BleConnection connection;

    public RssiPollTask(BleConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        BluetoothGatt gatt = this.connection.gatt;
        if (gatt != null && this.connection.state == BLEService.ConnectionState.Connected && this.connection.scanFilter.secondaryThreshold != null) {
            gatt.readRemoteRssi();
        }
    }
}
