/*
 * Launches URL intents, with rewrites that depend on the active property. getActionForUrl wraps a
 * bare URL in a LambdaAction with no headers, no query fields and a null method. doHttpAction
 * reports the launch and may append an encoded user payload. It tries a launch and, if that fails,
 * recurses once with a rewritten https URL or falls back to an unconditional launch.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.HttpIntent
import com.calreren.sdk.property.PropertyCode
import com.calreren.sdk.report.JGOReportEventType

object ExternalUrlCompanion {
    @JvmStatic
    fun getActionForUrl(url: String): LambdaAction = LambdaAction { context ->
        doHttpAction(
            HttpIntent(
                url = url,
                headerFields = emptyMap(),
                queryFields = emptyMap(),
                httpMethod = null
            ),
            context
        )
    }

    internal suspend fun doHttpAction(intent: HttpIntent, context: ActionContext) {
        // The return inside this inline with block exits doHttpAction itself, so a blank URL is
        // reported and nothing is launched.
        val url = with(intent.url) {
            if (isBlank()) {
                context.report.error(JGOReportEventType.HTTP, "URL is invalid")
                return
            }
            this
        }
        context.report.event(JGOReportEventType.HTTP, "launch url", hashMapOf("url" to url))

        var modifiedIntent = intent
        val propertyCode = context.propertyManager.activePropertyCode
        if (
            context.propertyManager.hasProperty(PropertyCode("trop")) &&
            CUSTOM_SCHEME == url
        ) {
            // Variables that are missing or not strings become empty strings in the JSON payload.
            val jsonString = with (context.variableRepository) {
                val userId = getValue("patronId") as? String ?: ""
                val propId = getValue("Casino") as? String ?: ""
                val advId = getValue("AccNum") as? String ?: ""
                val lastName = getValue("LName") as? String ?: ""
                "{\"userId\":\"$userId\",\"propId\":\"$propId\",\"tropAdvID\":\"$advId\"," +
                    "\"lastName\":\"$lastName\",\"source\":\"Vendor\"}"
            }
            // Payload is passed Base64-encoded as the appLaunch query parameter
            val encoded = coil.a_2.D(jsonString.encodeToByteArray())
            modifiedIntent = intent.withUrl("${intent.url}appLaunch?data=$encoded")
        }

        // A successful first attempt ends the method; the rewrites below are fallbacks only.
        if (context.intents.tryLaunch(modifiedIntent)) {
            return
        }

        if (
            "ddaz" == propertyCode.value &&
            url.startsWith("ddc://")
        ) {
            // The replacement URL is https, so the recursive call cannot re-enter either fallback
            // branch, and recursion stops after one level.
            doHttpAction(
                modifiedIntent.withUrl("https://play.google.com/store/apps/details?id=com.example.casino&hl=en"),
                context
            )
            return
        }

        if (
            context.propertyManager.hasProperty(PropertyCode("trop")) &&
            url.startsWith(APP_LAUNCH_PREFIX)
        ) {
            // Keeps the trailing '?' so the token becomes the link's query string
            val token = url.substring(APP_LAUNCH_PREFIX.length - 1)
            val universalLinkURL = "${UNIVERSAL_LINK_PREFIX}$token"
            doHttpAction(
                modifiedIntent.withUrl(universalLinkURL),
                context
            )
            return
        }

        // Used when tryLaunch failed and no property-specific fallback applied.
        context.intents.launch(modifiedIntent)
    }

    internal const val CUSTOM_SCHEME = "vendor-tw://"
    /**
     * Starts with CUSTOM_SCHEME.
     */
    internal const val APP_LAUNCH_PREFIX = "vendor-tw://appLaunch?"
    internal const val UNIVERSAL_LINK_PREFIX = "https://campaign.partner.example/CAMPAIGN_ID"

}
