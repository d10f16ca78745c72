/*
 * Turns on pretty printing on top of the shared format settings.
 */
package com.calreren.sdk.parsers

import kotlinx.serialization.json.JsonBuilder

internal object JsonPrettyConfig: (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.prettyPrint = true
    }
}
