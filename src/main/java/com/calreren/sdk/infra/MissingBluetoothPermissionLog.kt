/*
 * Function object returning the message logged when permission to check Bluetooth state is
 * missing.
 */
package com.calreren.sdk.infra

internal object MissingBluetoothPermissionLog : () -> String {
    override fun invoke(): String = "updateBluetoothStatus(): Missing permission to check if bluetooth is enabled"
}
