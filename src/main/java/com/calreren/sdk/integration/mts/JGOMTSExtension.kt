package com.calreren.sdk.integration.mts

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.box.JGOEmbedBox.EmbedType
import com.calreren.sdk.infra.ActionHost
import com.calreren.sdk.integration.igt.DelegatingActionHandler

public abstract class JGOMTSExtension : ActionHost {

    public enum class SlotConnectionState {
        WRITING_CARD_DATA,
        CONNECTED,
        ERROR
    }

    public companion object

    /**
     * Only the two MTS action types get handlers; any other action type yields null, so this
     * extension ignores it.
     */
    final override fun getAction(params: ActionParams): Action? {
        return when (params.actionType) {
            JGOActionType.MTS_CONNECT -> MTSConnectAction(params, this)
            JGOActionType.MTS_DISCONNECT -> DelegatingActionHandler(this, params, 1)
            else -> null
        }
    }

    /**
     * This extension always offers no share action, no embed and no web message handling.
     */
    final override fun getShareAction(): Function2<*, *, *>? = null

    final override suspend fun getEmbed(type: EmbedType): Any? = null

    final override fun onWebMessage(message: Map<String, Any?>) {}

    fun stopScanningAndDisconnect(slot: Int?) {
        // The SDK is not initialized, so stopping always fails.
        throw NullPointerException("stopScanningAndDisconnect(slot=$slot): SDK not initialized")
    }
}
