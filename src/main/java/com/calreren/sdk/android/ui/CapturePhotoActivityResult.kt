/*
 * Posts an ActivityLaunchRunnable for the stored intent onto the UI thread of the renderer's
 * activity; the activity passed in goes unused.
 */
package com.calreren.sdk.android.ui

import android.content.Intent

internal class CapturePhotoActivityResult(
    private val renderer: JGODialogRenderer,
    private val intent: Intent
) : (JGOMainActivity) -> Unit {
    override fun invoke(activity: JGOMainActivity) {
        renderer.activity.runOnUiThread(
            ActivityLaunchRunnable(renderer, intent)
        )
    }
}
