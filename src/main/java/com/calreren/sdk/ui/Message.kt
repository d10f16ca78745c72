/*
 * Shows a message in a dialog with one button and an optional title, and suspends the caller until
 * the dialog is dismissed; when markup is set, the text is parsed as HTML.
 */
package com.calreren.sdk.ui

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calreren.sdk.android.DismissResumeListener
import com.calreren.sdk.android.ui.JGODialogRenderer
import com.calreren.sdk.network.NetworkUtils
import kotlin.coroutines.suspendCoroutine

data class Message(
    val msg: String,
    val btnText: String = "OK",
    val title: String? = null,
    val markup: Boolean = false,
): JGODialog() {
    init {
        // Blank text such as "  " throws IllegalArgumentException at construction, and so does a
        // blank button label.
        require(msg.isNotBlank())
        require(btnText.isNotBlank())
    }

    override suspend fun render(captureTarget: CaptureTarget) {
        // Newlines become <br/> so that HTML parsing keeps the line breaks; plain text uses the
        // unchanged this.msg.
        val msg = msg.replace("\n", "<br/>")
        val renderer = captureTarget as JGODialogRenderer
        // Suspends until the dialog has been dismissed.
        suspendCoroutine<Unit> { continuation ->
            MaterialAlertDialogBuilder(renderer.context)
                .setTitle(title ?: "")
                .setMessage(if (markup) NetworkUtils.parseHtml(msg) else this.msg)
                .setOnDismissListener(DismissResumeListener(1, continuation))
                .setPositiveButton(btnText, null)
                .create()
                .show()
        }
    }
}
