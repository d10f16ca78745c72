package com.calreren.sdk.persistent

import com.calreren.sdk.box.SceneId

/** The id text a scene is stored under in the cache store (SceneRepository). */
internal val SceneId.rawValue: String get() = value

/** When the row's scene was fetched, in epoch milliseconds. */
internal val SceneRow.fetchTime: Long get() = lastFetched
