package com.calreren.gtconnect

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.JGOActionType as JGOBoxAction
import com.calreren.sdk.box.JGOEmbedBox
import com.calreren.sdk.infra.JGOExtension
import com.calreren.sdk.infra.ShareAction

/**
 * Routing is final, so subclasses can't change which action types are handled.
 */
abstract class JGOGTConnectExtension : JGOExtension {
    final override fun getAction(params: ActionParams): Action? = when (params.actionType) {
        // The extension is passed along so the action can reach subclass behaviour.
        JGOBoxAction.GT_CONNECT -> JGOADGTConnect(params, this)
        JGOBoxAction.GT_DISCONNECT -> GtDisconnectAction(this)
        else -> null
    }

    final override suspend fun getEmbed(type: JGOEmbedBox.EmbedType): JGOEmbedBox? = null
    final override fun getShareAction(): ShareAction? = null
    final override fun onWebMessage(message: Map<String, Any?>) {}

    /** Connects to the GT Connect device [deviceId] (GT_CONNECT, once Bluetooth is allowed and on). */
    abstract fun connect(deviceId: String?)

    /** Disconnects from the GT Connect device (GT_DISCONNECT). */
    abstract fun disconnect()
}
