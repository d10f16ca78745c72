/*
 * Function object returning the fixed message logged when the system lacks Bluetooth LE.
 */
package com.calreren.sdk.infra

internal object BluetoothLeUnsupportedLog : () -> String {
    override fun invoke(): String = "Bluetooth LE is not supported by system"
}
