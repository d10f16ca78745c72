/*
 * Maps the Auth0 login action type to an action that signs in through a subclass-supplied adapter
 * and returns the tokens as a map. The adapter is created lazily, once, through createAdapter, and
 * is awaited on each login. All other hooks are final and do nothing.
 */
package com.calreren.sdk.integration.auth0

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.ActionInvoker
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.box.JGOEmbedBox
import com.calreren.sdk.infra.JGOExtension
import com.calreren.sdk.network.parseStringList
import kotlinx.coroutines.Deferred

abstract class JGOAuth0Extension : JGOExtension {
    private val adapter: Deferred<JGOAuth0Adapter> by lazy { createAdapter() }

    protected abstract fun createAdapter(): Deferred<JGOAuth0Adapter>

    final override fun getAction(params: ActionParams): Action? = when (params.actionType) {
        JGOActionType.AUTH0_LOGIN -> ActionInvoker {
            var scopes = parseStringList(params.getParam(0))

            // Requested scopes are sent as one space-separated string, so openid and profile
            // become "openid profile".
            val credentials = adapter.await().login(scopes.joinToString(" "))

            // Prefer the scopes actually granted, when the server reports them
            credentials.scope?.takeUnless { it.isBlank() }?.let { scopes = it.split(" ") }

            // A null or blank granted scope leaves scopes as the requested list. A granted
            // "openid" replaces it with the list ["openid"].
            mapOf(
                "idToken" to credentials.idToken,
                "accessToken" to credentials.accessToken,
                "refreshToken" to credentials.refreshToken,
                "scopes" to scopes,
                "expiresAt" to credentials.expiresAt,
            )
        }
        else -> null
    }

    final override fun getShareAction(): (suspend (ActionContext) -> Any?)? = null

    final override suspend fun getEmbed(type: JGOEmbedBox.EmbedType): Any? = null

    final override fun onWebMessage(map: Map<String, Any?>) {}

    companion object
}
