/*
 * Turns a response body into a fences model: null or blank text yields null, and any other text is
 * decoded as JSON with the shared JsonSerialization instance.
 */
package com.calreren.sdk.network

import com.calreren.sdk.network.models.JGOFencesModel
import com.calreren.sdk.parsers.JsonSerialization
import kotlinx.serialization.decodeFromString

internal class FencesResponseParser(private val queue: JGONetworkQueue) : (String?) -> JGOFencesModel? {
    override fun invoke(response: String?): JGOFencesModel? = when {
        response.isNullOrBlank() -> null
        else -> JsonSerialization.json.decodeFromString<JGOFencesModel?>(response)
    }
}
