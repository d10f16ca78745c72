/*
 * Turns a report response body into a report model: null or blank text yields null, and any other
 * text is decoded as JSON with the shared JsonSerialization instance.
 */
package com.calreren.sdk.network

import com.calreren.sdk.network.models.JGOReportResponseModel
import com.calreren.sdk.parsers.JsonSerialization
import kotlinx.serialization.decodeFromString

internal class ReportResponseParser(private val queue: JGONetworkQueue) : (String?) -> JGOReportResponseModel? {
    override fun invoke(response: String?): JGOReportResponseModel? = when {
        response.isNullOrBlank() -> null
        else -> JsonSerialization.json.decodeFromString<JGOReportResponseModel?>(response)
    }
}
