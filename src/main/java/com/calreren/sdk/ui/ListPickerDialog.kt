/*
 * Shows a single-choice list in a Material alert dialog and suspends until it closes, returning
 * the picked index or null. While shown, the dialog sits in the host's activeDialogs, and its
 * dismiss listener removes it and yields null if nothing resumed yet.
 */
package com.calreren.sdk.ui

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calreren.sdk.android.ui.JGODialogRenderer
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

internal data class ListPicker (
    val items: List<String>,
    val initialIndex: Int?,
    val title: String?,
    val trigger: ImageBindTarget?,
) : JGODialog() {
    override suspend fun render(host: CaptureTarget): Int? {
        host as JGODialogRenderer
        return suspendCancellableCoroutine { cont ->
            val selectedIndex = Ref.IntRef()
            // -1 means nothing is checked, so pressing OK with no initialIndex and no tap returns
            // -1, not null.
            selectedIndex.element = initialIndex ?: -1
            val dialog = MaterialAlertDialogBuilder(host.activity)
                .setTitle(title)
                .setSingleChoiceItems(items.toTypedArray(), initialIndex ?: -1) { _, which ->
                    selectedIndex.element = which
                }
                .setOnDismissListener {
                    host.activeDialogs.remove(it)
                    // OK resumes before the dialog dismisses, so this check stops that later
                    // dismiss from resuming twice; after coroutine cancellation the continuation
                    // is inactive as well, while Cancel and back reach here and yield null.
                    if (cont.isActive) {
                        cont.resume(null)
                    }
                }
                .setPositiveButton("OK") { _, _ ->
                    cont.resume(selectedIndex.element)
                }
                .setNegativeButton("Cancel") { dialog, _ ->
                    dialog.cancel()
                }
                .create()
            dialog.setCanceledOnTouchOutside(false)
            host.activeDialogs.add(dialog)
            cont.invokeOnCancellation { dialog.dismiss() }
            dialog.show()
        }
    }
}
