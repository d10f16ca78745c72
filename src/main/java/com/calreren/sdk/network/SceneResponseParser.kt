/*
 * Turns a scene response body into a scene model: null or blank text yields null, and any other
 * text is decoded as JSON with the shared JsonSerialization instance.
 */
package com.calreren.sdk.network

import com.calreren.sdk.network.models.JGOSceneResponseModel
import com.calreren.sdk.parsers.JsonSerialization
import kotlinx.serialization.decodeFromString

internal class SceneResponseParser(private val queue: JGONetworkQueue) : (String?) -> JGOSceneResponseModel? {
    override fun invoke(response: String?): JGOSceneResponseModel? = when {
        response.isNullOrBlank() -> null
        else -> JsonSerialization.json.decodeFromString<JGOSceneResponseModel?>(response)
    }
}
