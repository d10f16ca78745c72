/*
 * Maps the AXS show-tickets action type to a call into the subclass's suspending showTickets, and
 * gives no action for every other type. It offers no share action or embed and ignores web
 * messages.
 */
package com.calreren.sdk.integration.axs

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionInvoker
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.JGOActionType.AXS_SHOW_TICKETS
import com.calreren.sdk.box.JGOEmbedBox
import com.calreren.sdk.infra.JGOExtension
import com.calreren.sdk.ui.JGOShareData

abstract class JGOAXSExtension : JGOExtension {
    protected abstract suspend fun showTickets()

    /**
     * showTickets runs only when the returned ActionInvoker is invoked, not when getAction is
     * called.
     */
    override fun getAction(params: ActionParams): Action? = when (params.actionType) {
        AXS_SHOW_TICKETS -> ActionInvoker {
            showTickets()
        }
        else -> null
    }

    override fun getShareAction(): (suspend (JGOShareData) -> Unit)? = null

    override suspend fun getEmbed(type: JGOEmbedBox.EmbedType): Any? = null

    override fun onWebMessage(message: Map<String, Any?>) {
    }

    companion object
}
