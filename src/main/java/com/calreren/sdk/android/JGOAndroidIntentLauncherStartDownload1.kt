/*
 * Captures URI and file name; the message text is built only when invoked.
 */
package com.calreren.sdk.android

internal fun startDownloadMessage(uri: String, filename: String): () -> String = {
    "Downloading $uri to $filename"
}
