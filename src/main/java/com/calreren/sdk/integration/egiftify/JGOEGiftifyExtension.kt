/*
 * Routes the eGiftify launch-flow action and the eGiftify embed type to one adapter that the
 * subclass supplies as a Deferred. Both paths await that adapter, so they suspend until it is
 * ready. There is no share action, and web messages are ignored.
 */
package com.calreren.sdk.integration.egiftify

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionInvoker
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.JGOActionType.EGIFTIFY_LAUNCH_FLOW
import com.calreren.sdk.box.JGOEmbedBox
import com.calreren.sdk.infra.JGOExtension
import com.calreren.sdk.network.NetworkUtils
import com.calreren.sdk.ui.JGOShareData
import kotlinx.coroutines.Deferred
import java.util.Locale

abstract class JGOEGiftifyExtension : JGOExtension {
    /**
     * The lazy delegate calls createAdapter at most once, on the first action or embed request,
     * and later callers await that same Deferred.
     */
    private val adapter: Deferred<JGOEGiftifyAdapter> by lazy { createAdapter() }

    protected abstract fun createAdapter(): Deferred<JGOEGiftifyAdapter>

    override fun getAction(params: ActionParams): Action? = when (params.actionType) {
        EGIFTIFY_LAUNCH_FLOW -> ActionInvoker {
            val actionType = NetworkUtils.stringOrNull(params.param(0)) ?: return@ActionInvoker
            val flowType = try {
                // Upper-casing with Locale.ROOT lets a lower-case name match its UIFlow constant
                // on any device locale. An unknown name makes valueOf throw, which becomes null
                // and ends the action with no UI.
                JGOEGiftifyAdapter.UIFlow.valueOf(actionType.uppercase(Locale.ROOT))
            } catch (e: IllegalArgumentException) {
                null
            } ?: return@ActionInvoker
            adapter.await().showUI(flowType)
        }
        else -> null
    }

    override fun getShareAction(): (suspend (JGOShareData) -> Unit)? = null

    override suspend fun getEmbed(type: JGOEmbedBox.EmbedType): Any? {
        when(type) {
            JGOEmbedBox.EmbedType.EGIFTIFY -> {
                val adapter = this.adapter.await()
                return adapter.createEmbed()
            }
            else -> {}
        }
        return null
    }

    override fun onWebMessage(message: Map<String, Any?>) {
    }

    companion object
}
