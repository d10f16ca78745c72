/*
 * Shows msg as an Android toast by mapping the duration onto the platform's two lengths: PRIMARY
 * and ERROR get the long one, SECONDARY the short one, an UpTo limit is rounded by its millis, and
 * any other value shows nothing.
 */
package com.calreren.sdk.ui

import timing.TimeLimit

import android.widget.Toast as AndroidToast
import com.calreren.sdk.android.ui.JGODialogRenderer

public data class Toast(
    val msg: String,
    val duration: TimeLimit,
) : JGODialog() {
    override suspend fun render(host: CaptureTarget) {
        host as JGODialogRenderer
        when (val d = duration) {
            MessageStyle.PRIMARY, MessageStyle.ERROR -> {
                AndroidToast.makeText(
                    host.activity,
                    msg,
                    AndroidToast.LENGTH_LONG,
                ).show()
            }
            MessageStyle.SECONDARY -> {
                AndroidToast.makeText(
                    host.activity,
                    msg,
                    AndroidToast.LENGTH_SHORT,
                ).show()
            }
            is UpTo -> {
                // Anything under 2500 ms counts as short, so UpTo 2000 gives LENGTH_SHORT and UpTo
                // 2500 gives LENGTH_LONG.
                val actualDuration = if (d.millis < 2500) {
                    AndroidToast.LENGTH_SHORT
                } else {
                    AndroidToast.LENGTH_LONG
                }
                AndroidToast.makeText(
                    host.activity,
                    msg,
                    actualDuration,
                ).show()
            }
            else -> Unit
        }
    }
}
