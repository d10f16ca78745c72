/*
 * Builds the log text naming the item, its URL and the failure.
 */
package com.calreren.sdk.network

@Suppress("NOTHING_TO_INLINE")
internal inline fun errorMessage(item: StartupCacheItem, error: Throwable) =
    "Error fetching/storing file \"${item.name}\" (${item.url}): $error"
