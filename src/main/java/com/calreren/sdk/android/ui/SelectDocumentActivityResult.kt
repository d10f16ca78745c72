/*
 * Posts an ActivityLaunchRunnable carrying the optional capture options onto the UI thread of the
 * renderer's activity; the activity passed in is not used.
 */
package com.calreren.sdk.android.ui

import com.calreren.sdk.ui.CaptureOptions

internal class SelectDocumentActivityResult(
    private val renderer: JGODialogRenderer,
    private val options: CaptureOptions?
) : (JGOMainActivity) -> Unit {
    override fun invoke(activity: JGOMainActivity) {
        renderer.activity.runOnUiThread(
            ActivityLaunchRunnable(
                renderer,
                options
            )
        )
    }
}
