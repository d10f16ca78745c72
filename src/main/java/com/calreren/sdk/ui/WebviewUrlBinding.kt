/*
 * Builds a webview destination from the box's include URL, method, post data and headers and
 * stores it in a WebLayerViewState, or stores null when no URL is set. Resolving the URL adds the
 * server base URL to relative paths and may rewrite a location query parameter. It also records
 * the last URL and the view start time on the box, and on placefinder pages it uses up a pending
 * reset flag once. Resolving therefore changes both the box and the settings store as side
 * effects.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.JGOWebviewBox
import com.calreren.sdk.box.WebviewBox
import com.calreren.sdk.box.WebviewDestination
import com.calreren.sdk.infra.reportError
import com.calreren.sdk.persistent.BooleanSetting
import com.calreren.sdk.persistent.JGOSettingKey
import com.calreren.sdk.persistent.JGOSettingsRepository
import com.calreren.sdk.ui.compose.WebLayerViewState

import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLDecodeException
import io.ktor.http.URLParserException
import io.ktor.http.Url
import io.ktor.http.formUrlEncode
import io.ktor.http.takeFrom

internal object WebviewUrlBinding : (ComposeTextBindTarget, WebviewBox) -> Unit {
    override fun invoke(target: ComposeTextBindTarget, dep: WebviewBox) {
        // Returns an empty string when the include URL is missing or blank, and the caller turns
        // that into a null destination.
        fun resolveUrl(): String {
            val hasUrl = (dep.includeUrlAttr.value as String?)
                ?.trim()
                ?.takeIf { it.isNotBlank() }
                ?: return ""

            // data: URLs skip the base-URL prefix and the query rewrite, but still go through
            // view-time tracking and the placefinder check.
            val hasDataSchemeUrl = hasUrl.startsWith("data:")

            val urlString = if (hasDataSchemeUrl) {
                hasUrl
            } else {
                val urlMaybeMissingScheme = if (
                    hasUrl.startsWith("http://") || hasUrl.startsWith("https://")
                ) {
                    hasUrl
                } else {
                    // A slash is inserted only when the path lacks one, so "page" and "/page" both
                    // become baseUrl() + "/page".
                    val server = dep.params.scene.app.server
                    server.baseUrl() + "${if (hasUrl.startsWith("/")) "" else "/"}$hasUrl"
                }

                // If parsing or decoding fails, the error is logged and the unparsed string is
                // used as is.
                try {
                    val urlBuilder = Url(urlMaybeMissingScheme)
                    val newInfo = ParametersBuilder()
                    var replacingLocationParam = false
                    // Every parameter is copied in order into a new builder; keys are lowercased
                    // only for the checks, so the original spelling is kept.
                    for ((k, v) in urlBuilder.parameters.entries()) {
                        val parameterKey = k.lowercase()
                        var values: List<String> = v
                        // When a non-empty validated location exists, all values of this parameter
                        // are replaced by that single value; otherwise the original values stay.
                        if (parameterKey == "location") {
                            // set the value to our current validated location if it exists
                            val location = (dep.params.scene.app.settings as JGOSettingsRepository).validLocation?.raw()
                            if (!location.isNullOrEmpty()) {
                                values = listOf(location)
                                replacingLocationParam = true
                            }
                        } else if (parameterKey == "property") {
                            dep.lastProperty = v.first()
                        }
                        newInfo.appendAll(k, values)
                    }
                    val newParameters = newInfo.build()
                    // The URL is rebuilt only when a location was actually substituted; otherwise
                    // the original string comes back unchanged, keeping its exact encoding.
                    if (replacingLocationParam) {
                        val b = URLBuilder(urlBuilder)
                        // Clearing first keeps the old parameters from appearing next to the
                        // rewritten ones.
                        b.parameters.clear()
                        b.parameters.appendAll(newParameters)
                        b.toString()
                    } else {
                        urlMaybeMissingScheme
                    }
                } catch (ex: URLParserException) {
                    dep.params.scene.app.logger.reportError(ex)
                    urlMaybeMissingScheme
                } catch (ex: URLDecodeException) {
                    dep.params.scene.app.logger.reportError(ex)
                    urlMaybeMissingScheme
                }
            }

            val last = dep.lastUrl
            // When the URL changes from an earlier non-empty one, time on the old page is reported
            // before the new start time is taken; reloading the same URL reports nothing.
            if (!last.isNullOrEmpty() && last != urlString) {
                dep.reportViewTime()
            }
            dep.lastUrl = urlString
            // Both fields are updated on every call that has a URL, so loading the same URL again
            // restarts the view timer.
            dep.viewStartTime = dep.params.scene.app.timeSource.now()

            val returnTimeoutChecker = dep.params.scene.app.returnTimeoutChecker
            // Plain substring test, so any URL that contains /placefinder anywhere qualifies.
            if (urlString.contains("/placefinder")) {
                val settings = returnTimeoutChecker.settings as JGOSettingsRepository
                settings.ensureLoaded()
                // while the reset flag is set, "reset=true" is appended once and the flag is cleared
                if (settings.resetWebviewPending) {
                    // Clears the flag in storage and in memory under the settings lock, so a later
                    // placefinder resolution no longer adds reset.
                    synchronized(settings) {
                        JGOSettingsRepository.putSetting(
                            settings.store(),
                            JGOSettingKey.RETURN_TIMEOUT_RESET_WEBVIEW_ID,
                            BooleanSetting(false),
                        )
                        settings.resetWebviewPending = false
                    }
                    // The reset parameter goes onto the already resolved URL, after any location
                    // rewrite and after tracking has run.
                    val resetBuilder = URLBuilder()
                    resetBuilder.takeFrom(urlString)
                    resetBuilder.parameters.append("reset", "true")
                    return resetBuilder.buildString()
                }
            }
            return urlString
        }

        // A blank result means there is no URL, so the destination becomes null. Otherwise only
        // spaces are percent-encoded, so "a b" becomes "a%20b", and the post data is
        // form-URL-encoded whatever the method.
        val webviewDestination = resolveUrl()
            .takeIf { it.isNotBlank() }
            ?.let { resolvedUrl ->
                WebviewDestination(
                    url = resolvedUrl.replace(" ", "%20"),
                    method = if ((dep.methodAttr.value as String?).equals("POST", ignoreCase = true)) {
                        JGOWebviewBox.Destination.Method.POST
                    } else {
                        // Null, or any method other than a case-insensitive "post", selects GET.
                        JGOWebviewBox.Destination.Method.GET
                    },
                    form = (dep.postDataAttr.value as Map<String, String?>).entries.map { it.key to it.value }.formUrlEncode(),
                    headers = dep.headersAttr.value,
                )
            }

        (target as WebLayerViewState).destination.value = webviewDestination
    }
}
