package com.calreren.sdk.integration.mts

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.infra.JGOAndroidSystemSettings
import com.calreren.sdk.infra.JGOAppPermission
import com.calreren.sdk.infra.e
import com.calreren.sdk.infra.w
import com.calreren.sdk.actiondata.ActionParamValues as NetworkUtils

internal class MTSConnectAction(val params: ActionParams, val extension: JGOMTSExtension) : Action {
    override suspend fun perform(context: ActionContext) {
        // A missing or blank first parameter falls back to the "track1" variable.
        val cardData = NetworkUtils.decodeString(params[0])?.takeUnless { it.isBlank() }
            ?: coil.a_2.R(coil.a_2.q, context.variableRepository.findVariable("track1"))
        // A missing or unreadable track index defaults to 0.
        val trackIndex = NetworkUtils.decodeInt(params[1]) ?: 0

        // Without card data the action logs and returns before any permission prompt.
        if (cardData.isNullOrBlank()) {
            context.logger.e("JGOMTS", null) { "JGOADMTSConnect: Missing card data parameter" }
            return
        }

        // The permission is requested before Bluetooth state is read; denial returns quietly.
        val bluetoothPermissionResult =
            context.appPermissions.awaitPermissionRequest(JGOAppPermission.BLUETOOTH)
        if (!bluetoothPermissionResult.includesForegroundAccess) {
            context.logger.w("JGOMTS", null) { "JGOADMTSConnect: Bluetooth permission denied" }
            return
        }

        // The cast assumes Android system settings and throws ClassCastException otherwise.
        val isBluetoothEnabled = (context.systemSettings as JGOAndroidSystemSettings).isBluetoothRadioOn()
        if (isBluetoothEnabled) {
            extension.connect(cardData, trackIndex, context.logger)
        } else {
            context.logger.w("JGOMTS", null) { "JGOADMTSConnect: Bluetooth is disabled" }
        }
    }

    override fun toString(): String = "MTS_CONNECT"
}
