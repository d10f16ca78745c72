package com.calreren.sdk.box

import com.calreren.sdk.persistent.JGOSettingsRepository
import com.calreren.sdk.persistent.PersistentStore
import com.calreren.sdk.property.JGOProperty

/**
 * Builds the backend URLs from the settings of the active property:
 * `{http|https}://{jpSettingsServer}/{jpSettingsSite}`. jpSettingsSecure picks the scheme, a blank
 * server means DEFAULT_SERVER and a missing site means the app's own property code. A server that
 * already names a scheme ("http://127.0.0.1:8080") is used as given, whatever jpSettingsSecure says.
 * Every read goes through the settings, so a changed server or site applies to the next request.
 */
class UrlBuilder(
    @JvmField val settings: JGOSettingsRepository,
    @JvmField val property: JGOProperty
) {
    /** The same repository, seen as the store that EventSourceMonitor touches. */
    @JvmField val store: PersistentStore = settings

    /** `{scheme}://{server}`, without a trailing slash. */
    fun serverUrl(): String {
        settings.touchSettings()
        val server = settings.jpSettingsServer?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() } ?: DEFAULT_SERVER
        if (server.contains("://")) {
            return server
        }
        val scheme = if (settings.jpSettingsSecure) "https" else "http"
        return "$scheme://$server"
    }

    /** The base URL of a site given by its short name, e.g. "demo" -> "https://api.example/demo". */
    fun resolveUrl(site: String): String = "${serverUrl()}/${site.trim().trim('/')}"

    /** The base URL of the active site; endpoints and relative paths are appended to it. */
    fun baseUrl(): String {
        settings.touchSettings()
        val site = settings.jpSettingsSite ?: property.propertyCode
        return resolveUrl(site.value)
    }

    /** An API path under the base URL: "events" -> "{base}/v2/events". */
    fun buildApiUrl(path: String): String = "${baseUrl()}/v2/${path.trimStart('/')}"

    /** The URL of a named backend call, e.g. "startup" -> "{base}/v2/startup". */
    fun endpointUrl(name: String): String = buildApiUrl(name)

    /**
     * The absolute, percent-encoded form of a media source: relative sources go under the base URL,
     * and characters that may not stand in a URL (spaces, quotes, non-ASCII...) are encoded as
     * UTF-8 octets. Existing %XX escapes are kept, so encoding twice changes nothing.
     */
    fun encodeUrl(src: String): String {
        val trimmed = src.trim()
        val absolute = when {
            trimmed.contains("://") || trimmed.startsWith("data:") -> trimmed
            trimmed.startsWith("/") -> baseUrl() + trimmed
            else -> baseUrl() + "/" + trimmed
        }
        val out = StringBuilder(absolute.length)
        for (byte in absolute.toByteArray(Charsets.UTF_8)) {
            val c = byte.toInt() and 0xff
            if (c in 0x21..0x7e && c.toChar() !in UNSAFE) {
                out.append(c.toChar())
            } else {
                out.append('%').append(HEX[c shr 4]).append(HEX[c and 0xf])
            }
        }
        return out.toString()
    }

    companion object {
        /** The server used while jpSettingsServer is blank. */
        const val DEFAULT_SERVER = "api.example"
        private const val UNSAFE = "\"<>\\^`{|}"
        private const val HEX = "0123456789ABCDEF"
    }
}
