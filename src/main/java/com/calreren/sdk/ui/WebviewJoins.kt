package com.calreren.sdk.ui

import com.calreren.sdk.box.JGOWebviewBox
import com.calreren.sdk.box.Scene2
import com.calreren.sdk.box.SceneContext
import com.calreren.sdk.box.UrlBuilder
import com.calreren.sdk.box.WebviewDestination
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.ReturnTimeoutChecker
import com.calreren.sdk.infra.TimeSource
import com.calreren.sdk.util.Duration
import com.calreren.sdk.location.LocationFix
import com.calreren.sdk.persistent.JGOSettingKey
import com.calreren.sdk.persistent.JGOSettingsDatabase
import com.calreren.sdk.persistent.JGOSettingsRepository
import com.calreren.sdk.persistent.SettingValue
import com.calreren.sdk.persistent.SettingsMarkerB

/* Names WebviewUrlBinding uses for members that stand under other names. */

/** The scene's app services, under the names the webview binding reads them by. */
internal class SceneApp(private val context: SceneContext) {
    /** The server's URL factory (baseUrl()). */
    val server: UrlBuilder get() = context.urlFactory
    /** The settings store (a JGOSettingsRepository). */
    val settings: SettingsMarkerB get() = context.deviceSettings
    val logger: AppLogger get() = context.logger
    val timeSource: SceneClock get() = SceneClock(context.timeSource)
    val returnTimeoutChecker: ReturnTimeoutChecker get() = context.homeSceneTimeout
}

/** The scene's clock; now() is a point in time (Duration since the epoch). */
internal class SceneClock(private val timeSource: TimeSource) {
    fun now(): Duration = timeSource.markNow()
}

internal val Scene2.app: SceneApp get() = SceneApp(context)

/** The last location, or null when it is invalid. */
internal val JGOSettingsRepository.validLocation: LocationFix? get() = getValidLocation()

/** "lat,lng" of a valid fix, else null. */
internal fun LocationFix.raw(): String? = latLngStringIfValid()

/** Resolves the active property's settings database. */
internal fun JGOSettingsRepository.ensureLoaded() = touchSettings()

/** The return-timeout flag (RETURN_TIMEOUT_RESET_WEBVIEW_ID): the next placefinder URL gets reset=true. */
internal var JGOSettingsRepository.resetWebviewPending: Boolean
    get() = flagUnused
    set(value) { flagUnused = value }

internal fun JGOSettingsRepository.Companion.putSetting(database: JGOSettingsDatabase, key: JGOSettingKey, value: SettingValue?) =
    writeSetting(database, key, value)

/** The destination under the names the binding passes: form is the encoded post data, headers a map. */
internal fun WebviewDestination(
    url: String,
    method: JGOWebviewBox.Destination.Method,
    form: String?,
    headers: Any?,
): WebviewDestination = com.calreren.sdk.box.WebviewDestination(url, method, form, headers as Map<*, *>)
