/*
 * Logs a playback error with the video path, then sets hasStarted; a PlaybackStartListener sharing
 * that ref will then dismiss a control-less dialog on its next non-playing update.
 */
package com.calreren.sdk.android.ui

import com.google.android.exoplayer2.PlaybackException
import kotlin.jvm.internal.Ref

internal class PlaybackErrorHandler(
    private val renderer: JGODialogRenderer,
    private val hasStarted: Ref.BooleanRef,
    private val path: String
) : (PlaybackException) -> Unit {
    override fun invoke(what: PlaybackException) {
        renderer.logger.error("JGOFullScreenVideoDialog", what, PlaybackErrorMessage(path))
        hasStarted.element = true
    }
}
