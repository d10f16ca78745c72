/*
 * Turns a startup response body into a startup model, where null or blank text yields a
 * default-constructed model instead of null.
 */
package com.calreren.sdk.network

import com.calreren.sdk.network.models.JGOStartupModel
import com.calreren.sdk.parsers.JsonSerialization
import kotlinx.serialization.decodeFromString

internal class StartupResponseParser(private val queue: JGONetworkQueue) : (String?) -> JGOStartupModel {
    override fun invoke(response: String?): JGOStartupModel = when {
        response.isNullOrBlank() -> JGOStartupModel()
        else -> JsonSerialization.json.decodeFromString<JGOStartupModel>(response)
    }
}
