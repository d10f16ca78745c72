package com.calreren.sdk.util

import io.ktor.http.encodeURLParameter

/**
 * Joins the pairs into a URL query string, "key=value" joined by '&'. Keys and values are
 * percent-encoded, a space as %20.
 */
fun List<Pair<String, String>>.toQueryString(): String =
    joinToString("&") { (key, value) -> key.encodeURLParameter() + "=" + value.encodeURLParameter() }
