/*
 * Performs the GT_CONNECT action for the GT Connect extension. It first awaits a Bluetooth
 * permission request and then checks that the Bluetooth radio is on. Only when both pass does it
 * read the first action parameter as the device id and hand it to the extension's connect. Each
 * failed check logs an info message and returns without connecting.
 */
package com.calreren.gtconnect

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.infra.v
import com.calreren.sdk.infra.info
import com.calreren.sdk.infra.JGOAndroidSystemSettings
import com.calreren.sdk.infra.JGOAppPermission
import com.calreren.sdk.network.asString

class JGOADGTConnect(
    val parameters: ActionParams,
    val gtca: JGOGTConnectExtension,
): Action {
    override suspend fun perform(context: ActionContext) {
        val permission = JGOAppPermission.BLUETOOTH
        val granted = context.appPermissions.awaitPermissionRequest(permission)
        // The request suspends until answered; without foreground access the action ends here.
        if (!granted.includesForegroundAccess) {
            context.logger.info("JGOGTConnect") { "Bluetooth permission denied" }
            return
        }

        // The cast assumes the Android settings implementation; any other systemSettings type
        // throws ClassCastException.
        val isBluetoothEnabled =
            (context.systemSettings as JGOAndroidSystemSettings).isBluetoothRadioOn()
        if (!isBluetoothEnabled) {
            context.logger.info("JGOGTConnect") { "Bluetooth is disabled" }
            return
        }

        val deviceId = parameters.param(0).asString()
        context.logger.v("JGOGTConnect") { "connect($deviceId)" }
        gtca.connect(deviceId)
    }

    /**
     * Reports the action type alone, without the device id.
     */
    override fun toString(): String = "GT_CONNECT"
}
