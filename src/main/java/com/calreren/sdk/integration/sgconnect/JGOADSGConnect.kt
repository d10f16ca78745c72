/*
 * Connects the SG extension with a card number after checking preconditions in order: a card
 * number, foreground Bluetooth permission, then the Bluetooth radio; a failed check logs and
 * returns without connecting.
 */
package com.calreren.sdk.integration.sgconnect

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.infra.JGOAndroidSystemSettings
import com.calreren.sdk.infra.JGOAppPermission
import com.calreren.sdk.network.asStringOrNull

class JGOADSGConnect(
    private val params: ActionParams,
    private val sg: JGOSGConnectExtension,
) : Action {
    override suspend fun perform(context: ActionContext) {
        // Parameter 0 wins unless it is missing or blank; otherwise the cardid variable is used,
        // so a blank parameter with cardid set still connects.
        val cardNumber = params.box(0)
            .asStringOrNull()
            ?.takeUnless(String::isBlank)
            ?: context.variableRepository.getValue("cardid")?.toString()?.takeUnless(String::isBlank)
        if (cardNumber == null) {
            context.logger.error("JGOADSGConnect", null) { "Card number is required to connect" }
            return
        }

        // Suspends until the permission request resolves, so the radio check runs only after it.
        val bluetoothAccess = context.appPermissions
            .awaitPermissionRequest(JGOAppPermission.BLUETOOTH)
        if (!bluetoothAccess.includesForegroundAccess) {
            context.logger.warn("JGOADSGConnect", null) { "Bluetooth permission denied" }
            return
        }

        // The cast throws ClassCastException when systemSettings is not JGOAndroidSystemSettings.
        val androidSystemSettings = context.systemSettings as JGOAndroidSystemSettings
        if (!androidSystemSettings.isBluetoothRadioOn()) {
            context.logger.warn("JGOADSGConnect", null) { "Bluetooth is disabled" }
            return
        }

        sg.connect(cardNumber)
    }

    override fun toString(): String = "SG_CONNECT"

    companion object {
    }
}
