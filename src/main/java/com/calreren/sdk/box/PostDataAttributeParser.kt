/*
 * Turns post data into a string map. A Map, or a string holding a JSON object, has its keys
 * stringified while null values stay null. Any other value goes through parseFormData, and null
 * gives an empty map.
 */
package com.calreren.sdk.box

import com.calreren.sdk.parsers.JsonSerialization
import com.calreren.sdk.util.parseFormData
import kotlinx.serialization.json.JsonObject

internal object PostDataAttributeParser : (Any?) -> Map<String, String?> {
    override fun invoke(value: Any?): Map<String, String?> {
        return when (value) {
            is Map<*, *> -> value
            is String -> (JsonSerialization.parseElement(value) as? JsonObject)?.unwrapJsonObject()
            else -> null
        }?.mapKeys { "${it.key}" }
            ?.mapValues { it.value?.toString() }
            ?: value?.toString()?.parseFormData()
            ?: mapOf()
    }
}
