/*
 * Keeps three instance variables: an SSO token, a refresh token and a flag that says whether to
 * close the SSO web view. Web messages update them according to their "key" code. Any patron or
 * account event, or an SSO_1008 message, resets all three to the values they were created with.
 * SSO_1000 sets the close flag from the message's success value. SSO_1002 stores the auth and
 * refresh tokens on success and falls back to the plain token when both are blank.
 */
package com.calreren.sdk.integration.stationcasinos

import coil.a_2
import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.box.JGOEmbedBox
import com.calreren.sdk.infra.ExtensionServices
import com.calreren.sdk.infra.JGOExtension
import com.calreren.sdk.infra.createInstanceVariable
import com.calreren.sdk.monitor.BooleanValueType
import com.calreren.sdk.monitor.StringValueType
import com.calreren.sdk.util.watch

class JGOStationCasinosSSOExtension(context: ExtensionServices) : JGOExtension {
    val logger = context.logger
    /**
     * Starts as null and holds authToken from a successful SSO_1002, or token when both authToken
     * and refreshToken are blank.
     */
    val ssoToken = context.variableRepository.createInstanceVariable("station_casinos_sso_token", StringValueType, null)
    val ssoRefreshToken = context.variableRepository.createInstanceVariable("station_casinos_sso_refresh_token", StringValueType, null)
    /**
     * Starts false, follows the success value of each SSO_1000 message and returns to false
     * whenever the tokens are cleared.
     */
    val closeSsoWebView = context.variableRepository.createInstanceVariable("station_casinos_close_sso_webview", BooleanValueType, false)

    init {
        // Every emission on the patrons or accounts stream wipes the stored tokens, so nothing
        // saved before the change stays stored.
        context.events.patrons.watch {
            clearSsoTokens()
        }

        context.events.accounts.watch {
            clearSsoTokens()
        }
    }

    /**
     * Puts each variable back to the initial value it was given at creation.
     */
    fun clearSsoTokens() {
        ssoToken.setValue(null, true, true)
        ssoRefreshToken.setValue(null, true, true)
        closeSsoWebView.setValue(false, true, true)
    }

    /**
     * All three overrides return null, so the extension only reacts to events and web messages.
     */
    override fun getAction(params: ActionParams): Action? = null

    override fun getShareAction(): Function2<*, *, *>? = null

    override suspend fun getEmbed(type: JGOEmbedBox.EmbedType): Any? = null

    override fun onWebMessage(message: Map<String, Any?>) {
        val receivedMessage = message as LinkedHashMap<String, Any?>

        // Messages are matched by comparing the "key" entry with fixed strings; any other or
        // missing key reaches the final branch.
        if (receivedMessage["key"] == "SSO_1008") {
            logger.debug("JGOStationCasinosSSO", null) { "Token cleared" }
            // Performs the same three resets as clearSsoTokens.
            ssoToken.setValue(null, true, true)
            ssoRefreshToken.setValue(null, true, true)
            closeSsoWebView.setValue(false, true, true)
        } else if (receivedMessage["key"] == "SSO_1000") {
            val value = a_2.N(receivedMessage["value"])
            val success = a_2.E(value?.get("success"))
            // The flag follows success in both directions, so a false result also clears a flag
            // set by an earlier message.
            closeSsoWebView.setValue(success, true, true)

            if (success) {
                logger.debug("JGOStationCasinosSSO", null) { "Close SSO web view" }
            } else {
                logger.debug("JGOStationCasinosSSO", null) { "Do not close SSO web view" }
            }
        } else if (receivedMessage["key"] == "SSO_1002") {
            logger.debug("JGOStationCasinosSSO", null) { "Recognized log in result" }

            val value = a_2.N(receivedMessage["value"])
            val success = a_2.E(value?.get("success"))
            val token = a_2.N(value?.get("data"))?.get("token")?.toString()
            val refreshToken = a_2.N(value?.get("data"))?.get("refreshToken")?.toString()
            val authToken = a_2.N(value?.get("data"))?.get("authToken")?.toString()

            // "token" is only used when neither "authToken" nor "refreshToken" is present
            if (success) {
                // Each token is checked on its own: with success true, a non-blank authToken is
                // stored even when refreshToken is blank, and vice versa, while blank values keep
                // the stored value.
                if (authToken.isNullOrBlank()) {
                    logger.debug("JGOStationCasinosSSO", null) {"Log in failed, authToken is null or blank"}
                } else {
                    logger.debug("JGOStationCasinosSSO", null) { "Log in success, updated ${ssoToken.variableName}" }
                    ssoToken.setValue(authToken, true, true)
                }

                if (refreshToken.isNullOrBlank()) {
                    logger.debug("JGOStationCasinosSSO", null) {"Log in failed, refreshToken is null or blank"}
                } else {
                    logger.debug("JGOStationCasinosSSO", null) { "Log in success, updated ${ssoRefreshToken.variableName}" }
                    ssoRefreshToken.setValue(refreshToken, true, true)
                }

                // For example, data holding only token "abc" stores "abc", but data with authToken
                // "x" and token "abc" stores "x" and ignores token.
                if (authToken.isNullOrBlank() && refreshToken.isNullOrBlank()) {
                    if (token.isNullOrBlank()) {
                        logger.debug("JGOStationCasinosSSO", null) {"Log in failed, token is null or blank"}
                    } else {
                        logger.debug("JGOStationCasinosSSO", null) { "Log in success, updated ${ssoToken.variableName}" }
                        ssoToken.setValue(token, true, true)
                    }
                }
            } else {
                // A failed login changes neither token nor the close flag.
                logger.debug("JGOStationCasinosSSO", null) { "Log in failed, success is null or false" }
            }
        } else {
            // Messages with unknown keys are only logged.
            logger.debug("JGOStationCasinosSSO", null) { "Unrecognized message" }
        }
    }

    companion object
}
