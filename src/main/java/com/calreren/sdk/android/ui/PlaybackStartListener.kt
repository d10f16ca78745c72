/*
 * Records when playback begins and, after that, dismisses the dialog once playing stops, unless
 * controls are shown.
 */
package com.calreren.sdk.android.ui

import android.app.Dialog
import kotlin.jvm.internal.Ref

internal class PlaybackStartListener(
    private val hasStarted: Ref.BooleanRef,
    private val controls: Boolean,
    private val dialog: Dialog
) : (Boolean) -> Unit {
    override fun invoke(isPlaying: Boolean) {
        if (isPlaying) {
            hasStarted.element = true
        } else if (hasStarted.element && !controls) {
            dialog.dismiss()
        }
    }
}
