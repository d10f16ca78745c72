/*
 * Builds the log text announcing which item is fetched from where.
 */
package com.calreren.sdk.network

@Suppress("NOTHING_TO_INLINE")
internal inline fun requestMessage(item: StartupCacheItem) =
    "Requesting \"${item.name}\" from ${item.url}"
