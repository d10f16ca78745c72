package com.calreren.sdk.network

/**
 * The role of the media cache (JGOFileSystemMediaCache, reached through EagerFileCache); it
 * declares nothing of its own.
 */
interface MediaCache
