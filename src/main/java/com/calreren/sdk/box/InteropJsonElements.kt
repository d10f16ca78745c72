@file:JvmMultifileClass
@file:JvmName("InteropUtilsKt")

package com.calreren.sdk.box

import com.calreren.sdk.util.Duration
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

// The JSON <-> plain value conversions of InteropUtilsKt, kept in this part of the same facade so
// that the serializers can use them on their own.

internal fun List<*>.toJsonArray(): JsonArray = JsonArray(this.map { it.toJsonElement() })

internal fun Any?.toJsonElement(): JsonElement = when (this) {
    null -> JsonNull
    is Boolean -> JsonPrimitive(this)
    is Float -> if (isNaN()) JsonNull else JsonPrimitive(this)
    is Double -> if (isNaN()) JsonNull else JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is String -> JsonPrimitive(this)
    is Duration -> JsonPrimitive(this.millis)
    is Map<*, *> -> this.toJsonObject()
    is List<*> -> this.toJsonArray()
    else -> JsonPrimitive(this.toString())
}

internal fun Map<*, *>.toJsonObject(): JsonObject = JsonObject(
    this.map { (key, value) -> key.toString() to value.toJsonElement() }.toMap()
)

internal fun JsonElement.unwrapJsonElement(): Any? = when (this) {
    JsonNull -> null
    is JsonArray -> this.unwrapJsonArray()
    is JsonObject -> this.unwrapJsonObject()
    is JsonPrimitive -> when {
        // Quoted values stay strings, so "true" and "12" are not converted. Unquoted values try
        // boolean, then Long, then Double, so 3 gives a Long and 3.5 gives a Double.
        this.isString -> this.content
        else -> this.booleanOrNull
            ?: this.longOrNull
            ?: this.doubleOrNull
    }
}

internal fun JsonArray.unwrapJsonArray(): ArrayList<Any?> = this.mapTo(ArrayList()) {
    it.unwrapJsonElement()
}

/** The object as a plain map (unwrapJsonObject), for Java callers (BeginUploadAction). */
fun JsonObject.toPlainMap(): Map<String, Any?> = unwrapJsonObject()

internal fun JsonObject.unwrapJsonObject(): LinkedHashMap<String, Any?> = this.entries.associateTo(
    LinkedHashMap(this.size)
) { (key, value) -> key to value.unwrapJsonElement() }

