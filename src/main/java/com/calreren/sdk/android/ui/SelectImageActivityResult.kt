/*
 * Posts an ImagePickerRunnable onto the UI thread of the renderer's activity and ignores the
 * activity passed in.
 */
package com.calreren.sdk.android.ui

internal class SelectImageActivityResult(
    private val renderer: JGODialogRenderer,
) : (JGOMainActivity) -> Unit {
    override fun invoke(activity: JGOMainActivity) {
        renderer.activity.runOnUiThread(
            ImagePickerRunnable(renderer)
        )
    }
}
