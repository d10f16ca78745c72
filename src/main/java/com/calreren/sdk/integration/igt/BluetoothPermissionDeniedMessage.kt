/*
 * Supplies the text for giving up after Bluetooth permission is denied.
 */
package com.calreren.sdk.integration.igt

internal object BluetoothPermissionDeniedMessage : Function0<String> {
    override fun invoke(): String =
        "Bluetooth permission denied, giving up."
}
