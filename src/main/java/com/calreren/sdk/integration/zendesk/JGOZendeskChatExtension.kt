/*
 * Exposes a Zendesk chat through the ActionHost contract, where the only action it answers is
 * ZENDESK_SHOW_CHAT, wrapped in an ActionInvoker that calls the subclass's showChat. It offers no
 * embed and no share action, and it ignores web messages.
 */
package com.calreren.sdk.integration.zendesk

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionInvoker
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.box.JGOEmbedBox
import com.calreren.sdk.infra.ActionHost
import com.calreren.sdk.infra.ShareAction

public abstract class JGOZendeskChatExtension: ActionHost {

    public companion object {}

    override suspend fun getEmbed(type: JGOEmbedBox.EmbedType): ActionHost.Embed? = null

    /**
     * Every other action type returns null, so this host does not handle it.
     */
    override fun getAction(params: ActionParams): Action? = when (params.actionType) {
        JGOActionType.ZENDESK_SHOW_CHAT -> ActionInvoker {
            showChat()
        }
        else -> null
    }

    override fun getShareAction(): ShareAction? = null

    override fun onWebMessage(params: Map<String, Any?>) {/* noop*/}

    /**
     * Subclasses supply this. It is reached only through the ZENDESK_SHOW_CHAT action.
     */
    protected abstract fun showChat()
}
