package com.calreren.sdk.util

import io.ktor.http.parseQueryString

/**
 * Reads form-encoded text ("a=1&b=two") into a map of names to their first value; a name without
 * "=" maps to "". Percent escapes and "+" are decoded.
 */
fun String.parseFormData(): Map<String, String?> =
    parseQueryString(this).let { values -> values.names().associateWith { values[it] } }
