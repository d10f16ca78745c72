/*
 * Parses JSON text into unwrapped values, accepting only an object or an array at the top level.
 */
package com.calreren.sdk.util

import com.calreren.sdk.box.unwrapJsonArray
import com.calreren.sdk.box.unwrapJsonObject
import com.calreren.sdk.parsers.JsonSerialization
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

object JsonUtils {
    @Throws
    public fun parseJson(json: String): Any? {
        if (json.isBlank()) {
            return null
        }
        val result = JsonSerialization.json.decodeFromString(JsonElement.Companion.serializer(), json)
        // Top-level primitives such as 42 or null throw IllegalArgumentException, while blank
        // input has already returned null above.
        return when (result) {
            is JsonObject -> result.unwrapJsonObject()
            is JsonArray -> result.unwrapJsonArray()
            else -> throw IllegalArgumentException("Expect JSON Object or Array, but got ${result::class.simpleName}")
        }
    }
}
