/*
 * Supplies fixed log text stating that Bluetooth must be powered on.
 */
package com.calreren.sdk.actiondata

internal object BluetoothPowerRequiredMessage : () -> String by {
    "Bluetooth must be powered on"
}
