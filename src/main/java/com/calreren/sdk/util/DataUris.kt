package com.calreren.sdk.util

/** Kotlin form of [DataUri.parseDataUri]: [uri] as a data URI, or null when it isn't one. */
fun parseDataUri(uri: String): DataUri? = DataUri.parseDataUri(uri)

/** The last path segment of [uri] (no query or fragment), or null when it has none. */
fun fileNameFromUri(uri: String): String? =
    uri.substringBefore('#').substringBefore('?').trimEnd('/').substringAfterLast('/')
        .takeIf { it.isNotBlank() && !it.contains(':') }
