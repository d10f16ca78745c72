package com.calreren.sdk.integration.auth0

import androidx.annotation.Keep
import com.auth0.standin.Auth0Login
import com.calreren.sdk.infra.AndroidExtensionContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * The Auth0 extension that JGOAndroidExtensions loads by name. Its adapter signs in through the
 * Auth0 SDK, a stand-in here (stubs/auth0).
 */
@Keep
class JGOAndroidAuth0Extension(private val context: AndroidExtensionContext) : JGOAuth0Extension() {
    override fun createAdapter(): Deferred<JGOAuth0Adapter> = CompletableDeferred(object : JGOAuth0Adapter {
        override suspend fun login(scope: String): JGOAuth0Adapter.Credentials {
            val c = Auth0Login.login(scope)
            return JGOAuth0Adapter.Credentials(c.idToken, c.accessToken, c.refreshToken, c.scope, c.expiresAt)
        }
    })
}
