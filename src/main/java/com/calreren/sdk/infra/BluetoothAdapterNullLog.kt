/*
 * Function object returning the fixed message logged when the Bluetooth adapter is null.
 */
package com.calreren.sdk.infra

internal object BluetoothAdapterNullLog : () -> String {
    override fun invoke(): String = "Bluetooth adapter is null"
}
