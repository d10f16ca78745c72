/*
 * Supplies the text for giving up because Bluetooth is turned off.
 */
package com.calreren.sdk.integration.igt

internal object BluetoothDisabledMessage : Function0<String> {
    override fun invoke(): String = "Bluetooth is disabled, giving up."
}
