package com.calreren.sdk.integration.mts

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.box.JGOEmbedBox.EmbedType
import com.calreren.sdk.infra.ActionHost
import com.calreren.sdk.infra.Logger
import com.calreren.sdk.infra.i
import com.calreren.sdk.integration.igt.DelegatingActionHandler
import com.mts.standin.MTSSlotReader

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

    /** Connects through the MTS SDK (a stand-in, stubs/mts) and logs each slot connection state. */
    fun connect(cardData: String, trackIndex: Int, logger: Logger) {
        MTSSlotReader.connect(cardData, trackIndex) { slot, status ->
            val state = when (status) {
                MTSSlotReader.Status.WRITING -> SlotConnectionState.WRITING_CARD_DATA
                MTSSlotReader.Status.CONNECTED -> SlotConnectionState.CONNECTED
                MTSSlotReader.Status.FAILED -> SlotConnectionState.ERROR
            }
            logger.i("JGOMTS", null) { "JGOADMTSConnect: slot $slot $state" }
        }
    }

    fun stopScanningAndDisconnect(slot: Int?) = MTSSlotReader.stopScanningAndDisconnect(slot)
}
