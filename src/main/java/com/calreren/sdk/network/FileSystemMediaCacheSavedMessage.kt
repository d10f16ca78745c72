/*
 * Builds the log text giving the item's resolved absolute saved file path.
 */
package com.calreren.sdk.network

import okio.Path

@Suppress("NOTHING_TO_INLINE")
internal inline fun JGOFileSystemMediaCache.savedMessage(item: StartupCacheItem, file: Path) =
    "File \"${item.name}\" saved to ${fileSystem.canonicalize(file)}"
