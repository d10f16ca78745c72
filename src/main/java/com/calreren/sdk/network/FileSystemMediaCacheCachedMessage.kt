/*
 * Builds the log text for a skipped request of a cached file.
 */
package com.calreren.sdk.network

@Suppress("NOTHING_TO_INLINE")
internal inline fun cachedMessage(item: StartupCacheItem) =
    "Ignoring request for file \"${item.name}\" already in cache"
