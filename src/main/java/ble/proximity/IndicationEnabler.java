/*
 * Turns on indications for one characteristic. It finds the service and the characteristic by
 * fixed UUIDs, enables local notification delivery, then writes the enable-indication value to the
 * standard client characteristic configuration descriptor (0x2902). A missing service,
 * characteristic or descriptor ends the run without any write.
 */
package ble.proximity;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

public final class IndicationEnabler implements GattTask {
  public final BluetoothGatt gatt;

  public IndicationEnabler(BluetoothGatt bluetoothGatt) {
    this.gatt = bluetoothGatt;
  }

  public final void run() {
    BluetoothGatt bluetoothGatt = this.gatt;
    BluetoothGattService service =
        bluetoothGatt.getService(UUID.fromString("e079c6a0-aa8b-11e3-a903-0002a5d5c51b"));
    if (service == null) {
      return;
    }
    BluetoothGattCharacteristic characteristic =
        service.getCharacteristic(UUID.fromString("b38312c0-aa89-11e3-9cef-0002a5d5c51b"));
    if (characteristic == null) {
      return;
    }
    // Local delivery is enabled before the descriptor write, so indications sent once the remote
    // side accepts the write are passed on.
    bluetoothGatt.setCharacteristicNotification(characteristic, true);
    BluetoothGattDescriptor descriptor =
        characteristic.getDescriptor(
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
    if (descriptor == null) {
      return;
    }
    descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
    // The write is asynchronous; its outcome comes through the GATT callback, not through this
    // method.
    bluetoothGatt.writeDescriptor(descriptor);
  }

  @Override
  public void cancel() {}

  @Override
  public void onFinish() {}

  public final boolean isRequired() {
    return true;
  }
}
