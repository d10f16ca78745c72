/*
 * Logs each TrackEvent as TRACK_EVENT info with its name and its data, converted to a JSON object
 * and encoded as a single string under eventData.
 */
package com.calreren.sdk.report

import com.calreren.sdk.box.toJsonObject
import com.calreren.sdk.parsers.JsonSerialization
import kotlinx.serialization.json.JsonObject

// Reports track events to the report manager
class AnalyticsEventHandler(
    private val report: ReportManager) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        // Screen events and any other event type are ignored here, so only track events reach the
        // report.
        when(event) {
            is TrackEvent -> {
                report.logInfo(
                    JGOReportEventType.TRACK_EVENT,
                    event.eventName,
                    mapOf(
                        "eventData" to JsonSerialization.json.encodeToString(
                            JsonObject.serializer(),
                            event.eventData.toJsonObject()
                        )
                    ),
                )
            }
            is ScreenEvent -> {}
            else -> {}
        }
    }
}
