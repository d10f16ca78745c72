/*
 * Builds the log text for a request skipped while already downloading.
 */
package com.calreren.sdk.network

@Suppress("NOTHING_TO_INLINE")
internal inline fun inFlightMessage(item: StartupCacheItem) =
    "Ignoring request for file \"${item.name}\" already in flight"
