package com.calreren.sdk.integration.auth0

import java.util.Date

/** Signs in with Auth0 for JGOAuth0Extension's AUTH0_LOGIN action. */
interface JGOAuth0Adapter {
    /** Signs in asking for [scope] (space-separated scopes). */
    suspend fun login(scope: String): Credentials

    /** The tokens of a login; [scope] holds the granted scopes when the server reports them. */
    data class Credentials(
        val idToken: String?,
        val accessToken: String?,
        val refreshToken: String?,
        val scope: String?,
        val expiresAt: Date?,
    )
}
