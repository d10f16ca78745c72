/*
 * Sets the shared format to skip unknown keys, accept lenient JSON, and decode boxes through
 * JsonSerialization's module.
 */
package com.calreren.sdk.parsers

import kotlinx.serialization.json.JsonBuilder

internal object JsonFormatConfig: (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.isLenient = true
        json.serializersModule = JsonSerialization.module
        json.useAlternativeNames = false
    }
}
