/*
 * Supplies fixed log text stating that Bluetooth permission is required.
 */
package com.calreren.sdk.actiondata

internal object BluetoothPermissionMessage : () -> String by {
    "Bluetooth permission required"
}
