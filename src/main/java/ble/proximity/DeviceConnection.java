/*
 * Pairs a Bluetooth device with a parsed advertisement; the device is final, while the
 * advertisement can be reassigned.
 */
package ble.proximity;

import android.bluetooth.BluetoothDevice;

public final class DeviceConnection {
    public final BluetoothDevice device;
    public BleAdvertisement advertisement;

    public DeviceConnection(BluetoothDevice bluetoothDevice, BleAdvertisement bleAdvertisement) {
        this.device = bluetoothDevice;
        this.advertisement = bleAdvertisement;
    }
}
