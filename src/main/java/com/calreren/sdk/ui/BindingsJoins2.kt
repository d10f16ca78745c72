package com.calreren.sdk.ui

import com.calreren.sdk.assets.AssetUriResolver
import com.calreren.sdk.box.SceneContext
import com.calreren.sdk.network.EagerFileCache
import com.calreren.sdk.network.Scope
import com.calreren.sdk.util.Duration

/* Names the include and video bindings use for members that stand under other names. */

/** Milliseconds from this start time to [now]. */
internal fun Duration.elapsedMillis(now: Duration): Long = millisUntil(now)

/** The scene services' file cache (the eager startup file cache). */
internal val SceneContext.fileCache: EagerFileCache get() = eagerFileCache

/** The local path of an already downloaded file for [name], or null; does not wait for a download. */
internal fun EagerFileCache.cachedPath(name: String, scope: Scope): String? = resolvePath(name, scope)

/** The URI of the bundled raw resource for [name], or null if the app has none. */
internal fun AssetUriResolver.localPath(name: String, scope: Scope): String? = resolveUri(name, scope)
