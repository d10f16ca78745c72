package com.calreren.sdk.ui

import com.calreren.sdk.android.ui.JGODialogRenderer

public data class FullScreenVideo(
    val path: String,
    val controls: Boolean,
    val audioEnabled: Boolean,
) : JGODialog() {
    /**
     * A host that is not a JGODialogRenderer throws ClassCastException.
     */
    override suspend fun render(host: CaptureTarget) {
        (host as JGODialogRenderer).playFullScreenVideo(
            path,
            controls,
            audioEnabled,
        )
    }
}

/** JGOADPlayVideo's name for [FullScreenVideo]: the path, whether controls show, whether audio is on. */
fun FullScreenVideoDialog(videoPath: String, autoStart: Boolean, transitionProvider: Boolean) =
    FullScreenVideo(videoPath, autoStart, transitionProvider)
