/*
 * Copies the current ImageViewState values onto a JGOVideoView and its player on each call; alpha
 * is converted to Float for the volume, and isLoaded picks repeat mode 2 or 0.
 */
package com.calreren.sdk.ui.compose

import com.calreren.sdk.android.ui.view.JGOVideoView

/**
 * Binds the video state to the Android resources in the [JGOVideoView].
 */
internal class JGOVideoViewBinder(private val state: ImageViewState) : (JGOVideoView) -> Unit {
    override fun invoke(ui: JGOVideoView) {
        ui.apply {
            autoplay = state.visible2.value
            gravity = state.gravity.value
            source = state.description.value
            useController = state.isError.value
            player.volume = state.alpha.value.toFloat()
            player.repeatMode = if (state.isLoaded.value) 2 else 0
        }
    }
}
