/*
 * Turns a header attribute into a string map. A Map is used as is, and a string holding a JSON
 * object is unwrapped; both have their keys and values stringified. Any other non-null value is
 * split into lines and parsed as "Name: value" pairs. Null gives an empty map.
 */
package com.calreren.sdk.box

import com.calreren.sdk.parsers.JsonSerialization
import kotlinx.serialization.json.JsonObject

internal object HeaderAttributeParser : (Any?) -> Map<String, String> {
    override fun invoke(value: Any?): Map<String, String> {
        return when (value) {
            is Map<*, *> -> value
            is String -> (JsonSerialization.parseElement(value) as? JsonObject)?.unwrapJsonObject()
            else -> null
        }?.mapKeys { "${it.key}" }?.mapValues { "${it.value}" } ?: value?.toString()
            ?.lineSequence()
            ?.mapNotNull(HeaderLineParser)
            ?.toMap()
            ?: mapOf()
    }
}
