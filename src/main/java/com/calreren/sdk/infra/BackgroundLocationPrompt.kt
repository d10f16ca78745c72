/*
 * Lets a suspended caller wait on a dialog: the caller hands in a continuation, run logs and shows
 * the pre-prompt, and every way out of the dialog (OK, Cancel, or cancelling it) logs which one
 * happened and resumes that continuation with true or false.
 */
package com.calreren.sdk.infra

import android.app.Activity
import android.app.AlertDialog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The pre-prompt shown before the background location request; run on the UI thread. The
 * continuation gets true when the user goes on to the system request, false otherwise.
 */
internal class BackgroundLocationPrompt(
    private val activity: Activity,
    private val prompts: AndroidPermissionPrompts,
    private val continuation: CancellableContinuation<Boolean>,
) : Runnable {
    override fun run() {
        prompts.diagnostics.info("JGOPermissionPrompts", null, BackgroundPrePromptShowingMessage)
        AlertDialog.Builder(activity)
            .setMessage("To use location in the background, choose \"Allow all the time\" on the next screen.")
            .setPositiveButton(android.R.string.ok) { _, _ ->
                prompts.diagnostics.info("JGOPermissionPrompts", null, BackgroundPrePromptConfirmedMessage)
                // A continuation that was cancelled or already resumed is left alone, since
                // resuming it a second time would throw.
                if (continuation.isActive) continuation.resume(true)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                prompts.diagnostics.info("JGOPermissionPrompts", null, BackgroundPrePromptCancelledMessage)
                if (continuation.isActive) continuation.resume(false)
            }
            .setOnCancelListener {
                prompts.diagnostics.info("JGOPermissionPrompts", null, BackgroundPrePromptCancelledMessage)
                // Back or an outside touch cancels the dialog, which counts the same as the Cancel
                // button: it resumes with false.
                if (continuation.isActive) continuation.resume(false)
            }
            .show()
    }
}
