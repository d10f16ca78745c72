package com.calreren.sdk.report

import com.calreren.sdk.infra.JGOAppPermission
import com.calreren.sdk.infra.LocaleInfo
import com.calreren.sdk.infra.PhpFormat
import com.calreren.sdk.location.fences.JGOFence
import com.calreren.sdk.parsers.JsonSerialization
import java.util.UUID

/**
 * Builds, stores and schedules one report. If storing fails, the error is logged and no upload is
 * scheduled.
 */
internal class ReportBuildAction(private val uploader: JGOReportUploader) : (ReportParams) -> Unit {
    override fun invoke(params: ReportParams) {
        val data = with(uploader) {
            val map = HashMap<String, String?>()
            map["time"] = localeInfo.formatForLocale(
                kotlin.text.i_2.P0(clock),
                format = PhpFormat("Y-m-d H:i:s.v O"),
                timeZone = "UTC",
                locale = LocaleInfo.defaultLocale,
            )

            // Every level other than ERROR is sent as INFO.
            val isError = (params.level == JGOReports.Level.ERROR)
            map["level"] = if (isError) "ERROR" else "INFO"
            map["event"] = params.event.toString()
            // A null or blank API key is sent as "-1".
            map["app_id"] = settings.apiKey.let { if (it.isNullOrBlank()) "-1" else it }
            map["app_version"] = platform.sdkVersion
            map["push_token"] = deviceSettings.pushTokenSetting
            map["platform"] = platform.targetPlatform.value
            map["device_info"] = platform.deviceDescription
            map["device_token"] = tokenProvider.deviceToken()
            localeInfo.supportedRegions.firstOrNull()?.let { language ->
                map["locale"] = language.languageTag()
            }

            map["x-calreren-patron-id"] = sessionSettings.serverPatronId ?: ""
            // Only the last six characters go into the data. The full key is kept on the
            // JGOReport.
            map["session_key"] = sessionSettings.sessionKey?.takeLast(6) ?: ""

            // "-1" marks a report with no scene template.
            map["scene"] = params.sceneData?.templateId?.value ?: "-1"
            params.sceneData?.contentId?.let { map["contentId"] = it.id }

            // Prefer the location params provided by the caller, if any
            val hasLocationInParams = "location" in (params.optionalEntries ?: emptyMap())

            // Otherwise, add the current location, if any
            if (!hasLocationInParams) {
                deviceSettings.validLocation?.let { location ->
                    location.latLngStringIfValid()?.takeIf { it.isNotEmpty() }?.let {
                        // "location-extra" is only added when a non-empty location string was
                        // added.
                        map["location"] = it
                        location.extraIfValid()?.takeIf { it.isNotEmpty() }?.let { extra ->
                            map["location-extra"] = extra
                        }
                    }
                }
            }

            map["in_fences"] = geofencer.insideFenceIds.joinToString(",")

            // For example, SDK version 1.2 with a debug event gives "[a,1.2,debug] " followed by
            // the description.
            val description = buildString {
                append("[a,")
                append(platform.sdkVersion)
                if (params.event.isDebugEvent()) append(",debug")
                append("] ")
                append(params.description)
            }
            map["description"] = description
            // Caller entries overwrite the fields set above, including time, description and
            // location. Fields set below overwrite caller entries.
            params.optionalEntries?.let(map::putAll)

            map["bt_status"] =
                if (bluetooth.isEnabled.value &&
                    permissions.statusOf(JGOAppPermission.BLUETOOTH).includesForegroundAccess
                ) {
                    "on"
                } else {
                    "off"
                }

            // Later providers overwrite keys from earlier providers and from the fields above.
            extensions.providers.forEach {
                map += it()
            }

            // Beacon fences are counted in neither total.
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

        val report = JGOReport(
            id = UUID.randomUUID().toString(),
            apiKey = uploader.properties.activeProperty.apiKey,
            sessionKey = uploader.sessionSettings.sessionKey,
            data = data,
            timestamp = System.currentTimeMillis(),
        )

        try {
            uploader.reportDao.store.putValue(report, report.id)
        } catch (t: Throwable) {
            uploader.logger.error("JGOReportUploader", t, ErrorSavingReportMessage)
            return
        }

        uploader.scheduleUpload()
    }
}
