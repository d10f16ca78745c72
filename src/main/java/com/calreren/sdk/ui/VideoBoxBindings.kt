/*
 * Binds a video box's playback attributes to an ImageViewState, with one callback per attribute
 * key. Flags and volume are cast straight from the box's getters. Gravity is matched
 * case-insensitively against the JGOImageGravity json values, with NATURAL as the fallback. The
 * source path is resolved through the scene's file cache and asset manager before it is stored.
 * The current-time and playing callbacks only read their values.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.assets.JGOAssetManager
import com.calreren.sdk.box.JGOImageGravity
import com.calreren.sdk.box.VideoBox as JGOVideoBox
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.network.JGOEagerFileCache
import com.calreren.sdk.ui.compose.ImageViewState

/**
 * Autoplay, loop and controls go to visible2, isLoaded and isError, and volume goes to alpha as a
 * Float. A null or wrongly typed value makes those casts throw. A null or blank source stores an
 * empty string in description.
 */
internal val VideoBoxBindings: BindingsBuilder<JGOVideoBox, ImageBindTarget>.() -> Unit = {
    this.applyAttributes(
        JGONodeAttributeKey.AUTOPLAY,
    ) { linkedBox -> (this as ImageViewState).visible2.value = linkedBox.autoplay.get() as Boolean }
    this.applyAttributes(
        JGONodeAttributeKey.BOX_LOOP,
    ) { linkedBox -> (this as ImageViewState).isLoaded.value = linkedBox.loop.get() as Boolean }
    this.applyAttributes(
        JGONodeAttributeKey.VIDEOBOX_VIDEO_CONTROLS,
    ) { linkedBox -> (this as ImageViewState).isError.value = linkedBox.videoControls.get() as Boolean }
    this.applyAttributes(
        JGONodeAttributeKey.VIDEOBOX_VIDEO_VOLUME,
    ) { linkedBox -> (this as ImageViewState).alpha.value = (linkedBox.volume.get() as Number).toDouble().toFloat() }
    this.applyAttributes(
        JGONodeAttributeKey.VIDEOBOX_VIDEO_GRAVITY,
    ) { linkedBox ->
        val jsonValue = linkedBox.gravity.get() as String?
        val gravity = JGOImageGravity
            .values()
            .firstOrNull { it.jsonValue.equals(jsonValue, ignoreCase = true) }
            ?: JGOImageGravity.NATURAL
        (this as ImageViewState).gravity.value = gravity
    }
    this.applyAttributes(
        JGONodeAttributeKey.VIDEOBOX_VIDEO_SOURCE,
    ) { linkedBox ->
        val original = linkedBox.source.get() as String?
        // Prefer a cached file, then a bundled asset, then the cache's resolution, else the path itself
        val resolved = original?.takeIf { it.isNotBlank() }?.let { path ->
            val params = linkedBox.params
            // The same VIDEO scope is passed to all three lookups.
            val scope = com.calreren.sdk.network.Scope.VIDEO
            // The lookups short-circuit: the asset manager is asked only when cachedPath returns
            // null, and resolvePath only when both earlier lookups return null. Assets that are
            // not a JGOAssetManager make the cast throw.
            params.scene.services.fileCache.cachedPath(path, scope)
                ?: (params.scene.services.assets as JGOAssetManager).localPath(path, scope)
                ?: params.scene.services.fileCache.resolvePath(path, scope)
                ?: path
        }
        (this as ImageViewState).description.value = resolved ?: ""
    }
    this.applyAttributes(
        JGONodeAttributeKey.VIDEOBOX_VIDEO_CURRENT_TIME,
    ) { linkedBox ->
        // The value is read but not applied to the view
        (linkedBox.currentTime.get() as Number).toInt()
    }
    this.applyAttributes(
        JGONodeAttributeKey.VIDEOBOX_VIDEO_PLAYING,
    ) { linkedBox ->
        // The value is read but not applied to the view
        linkedBox.playing.get() as Boolean
    }
}
