/*
 * Builds one report from the caller's parameters and the uploader's device, session, locale,
 * location and geofence state, stores it, and then asks for an upload. The invoke method collects
 * string fields into one map, and later writes replace earlier keys: the caller's optional entries
 * come first, then Bluetooth status, then the platform's extra headers, then each registered
 * report source, then the fence summary. The finished map is JSON-encoded and wrapped in a
 * JGOReport with a random id and the current wall-clock time. If storing throws, the error is
 * logged and no upload is scheduled. The private extensions at the end cast general store and
 * platform types to the concrete types the builder reads.
 */
package com.calreren.sdk.report

import com.calreren.sdk.infra.AndroidPlatform
import com.calreren.sdk.infra.AppPermissions
import com.calreren.sdk.infra.DeviceUuidProvider
import com.calreren.sdk.infra.Platform
import com.calreren.sdk.location.fences.GeofenceManager
import com.calreren.sdk.persistent.DeviceSettingsStore
import com.calreren.sdk.persistent.SettingsStore
import com.calreren.sdk.infra.JGOAppPermission
import com.calreren.sdk.persistent.JGOSettingsRepository
import com.calreren.sdk.persistent.PersistentStore
import com.calreren.sdk.infra.LocaleInfo
import com.calreren.sdk.infra.PhpFormat
import com.calreren.sdk.location.fences.JGOFence
import com.calreren.sdk.parsers.JsonSerialization
import java.util.UUID

internal class ReportBuildAction(private val uploader: JGOReportUploader) : (ReportParams) -> Unit {
    override fun invoke(params: ReportParams) {
        val data = with(uploader) {
            val map = HashMap<String, String?>()
            // The timestamp is rendered in UTC with a PHP-style pattern that includes milliseconds
            // and the zone offset, using the default locale.
            map["time"] = localeInfo.formatForLocale(
                kotlin.text.i_2.P0(clock),
                PhpFormat("Y-m-d H:i:s.v O"),
                "UTC",
                LocaleInfo.defaultLocale,
            )

            // Any level other than ERROR is reported as INFO.
            val isError = (params.level == `JGOReports$Level`.ERROR)
            map["level"] = if (isError) "ERROR" else "INFO"
            map["event"] = params.event.toString()
            // A null or blank app id, such as "  ", is sent as "-1".
            map["app_id"] = settings.apiKey.let { if (it.isNullOrBlank()) "-1" else it }
            map["app_version"] = platform.sdkVersion
            map["push_token"] = deviceSettings.pushTokenSetting
            map["platform"] = platform.targetPlatform.value
            map["device_info"] = platform.deviceDescription
            map["device_token"] = tokenProvider.deviceToken()
            // Only the first supported region sets the locale, so an empty region list leaves the
            // key out.
            localeInfo.supportedRegions.firstOrNull()?.let { language ->
                map["locale"] = language.languageTag()
            }

            map["x-calreren-patron-id"] = sessionSettings.serverPatronId ?: ""
            // Only the last six characters go out, so "abcdef123456" is sent as "123456" and a
            // shorter key is sent whole; a null key becomes an empty string.
            map["session_key"] = sessionSettings.sessionKey?.takeLast(6) ?: ""

            // Without scene data or a template id, the scene is "-1".
            map["scene"] = params.sceneData?.templateId?.value ?: "-1"
            params.sceneData?.contentId?.let { map["contentId"] = it.id }

            // Prefer the location params provided by the caller, if any
            val hasLocationInParams = "location" in (params.optionalEntries ?: emptyMap())

            // Otherwise, add the current location, if any
            if (!hasLocationInParams) {
                // The extra location data is added only when a non-empty lat/lng string was added
                // first.
                deviceSettings.validLocation?.let { location ->
                    location.latLngStringIfValid()?.takeIf { it.isNotEmpty() }?.let {
                        map["location"] = it
                        location.extraIfValid()?.takeIf { it.isNotEmpty() }?.let { extra ->
                            map["location-extra"] = extra
                        }
                    }
                }
            }

            // The ids are joined with commas, and the value is an empty string when the device is
            // inside no fence.
            map["in_fences"] = geofencer.insideFenceIds.joinToString(",")

            // For SDK version 5.2, a debug event and the description "x", this builds
            // "[a,5.2,debug] x".
            val description = buildString {
                append("[a,")
                append(platform.sdkVersion)
                if (params.event.isDebugEvent()) append(",debug")
                append("] ")
                append(params.description)
            }
            map["description"] = description
            // The caller's entries replace any key set above, including time, level and location,
            // but bt_status and the entries below replace them in turn.
            params.optionalEntries?.let(map::putAll)

            // The status is "on" only when the radio is on and the Bluetooth permission includes
            // foreground access.
            map["bt_status"] =
                if (systemSettings.isBluetoothRadioOn() &&
                    permissions.statusOf(JGOAppPermission.BLUETOOTH).includesForegroundAccess
                ) {
                    "on"
                } else {
                    "off"
                }

            // The platform's extra entries overwrite keys from the fields above.
            map += platform.extraHeaders
            // Each registered report source is called as a map supplier; non-null values are
            // stringified and nulls are stored as null, replacing platform headers with the same
            // key.
            @Suppress("UNCHECKED_CAST") reports.entries.forEach { (it as () -> Map<String, Any?>)().forEach { (k, v) -> map[k] = v?.toString() } }

            // Beacon fences count toward neither total, so two circles and one beacon give
            // "circles=2;polys=0".
            var numCircles = 0
            var numPolygons = 0
            geofencer.fences.forEach { (_, fence) ->
                when (fence.type) {
                    JGOFence.FENCE_TYPE_CIRCLE -> numCircles += 1
                    JGOFence.FENCE_TYPE_POLYGON -> numPolygons += 1
                    JGOFence.FENCE_TYPE_BEACON -> Unit // ignore
                }
            }
            map["fences_summary"] = "circles=$numCircles;polys=$numPolygons"

            JsonSerialization.encodeMap(map)
        }

        // The report carries the active property's api key and the full session key, unlike the
        // shortened session_key field in the data.
        val report = JGOReport(
            UUID.randomUUID().toString(),
            uploader.properties.activeProperty.apiKey,
            uploader.sessionSettings.sessionKey,
            data,
            System.currentTimeMillis(),
        )

        try {
            // The report is stored under its own id, so the uploader can later delete it by that
            // id.
            uploader.reportDao.store.putValue(report, report.id)
        } catch (t: Throwable) {
            // Returning here keeps a report that was not saved from triggering an upload.
            uploader.logger.error("JGOReportUploader", t, ErrorSavingReportMessage)
            return
        }

        // An upload is requested only after the report is safely stored.
        uploader.scheduleUpload()
    }
}

/* The uploader's parts under the names the report builder uses. */
private val JGOReportUploader.localeInfo get() = localization
private val JGOReportUploader.clock get() = timeSource
/**
 * This and the other casting extensions throw ClassCastException if the runtime object is not the
 * expected concrete type.
 */
private val JGOReportUploader.sessionSettings get() = settings as JGOSettingsRepository
private val JGOReportUploader.tokenProvider get() = uuid
private val JGOReportUploader.geofencer get() = geofences
private val JGOReportUploader.permissions get() = appPermissions
private val JGOReportUploader.properties get() = propertyManager
private val JGOReportUploader.reportDao get() = store as ReportDao
private fun JGOReportUploader.scheduleUpload() = uploadIfAllowed()

/** The stored app id, sent as the report's app_id. */
private val SettingsStore.apiKey: String? get() = (this as PersistentStore).appId
private val DeviceSettingsStore.pushTokenSetting: String? get() = (this as JGOSettingsRepository).pushToken
private val DeviceSettingsStore.validLocation get() = (this as JGOSettingsRepository).getValidLocation()
private val Platform.sdkVersion: String get() = (this as AndroidPlatform).version
private val Platform.targetPlatform get() = (this as AndroidPlatform).targetPlatform
private val Platform.deviceDescription: String get() = (this as AndroidPlatform).deviceDescription
private fun DeviceUuidProvider.deviceToken(): String? = getDeviceId()
/**
 * The receiver is typed Any? but is cast to LocaleInfo, so any other element type throws.
 */
private fun Any?.languageTag(): String = (this as LocaleInfo).languageTag()
private val GeofenceManager.fences get() = fencesById
private fun AppPermissions.statusOf(permission: JGOAppPermission) = getAccessLevel(permission)
private val ReportDao.store get() = reportsTable
private val JGOReport.id: String get() = reportId
