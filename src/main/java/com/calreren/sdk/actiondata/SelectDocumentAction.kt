/*
 * Shows a document picker with capture options parsed from the action's parameters and returns
 * what the dialog gives back as a String, or null. Failures are logged rather than thrown, except
 * when the calling coroutine itself has been cancelled.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.ui.CaptureOptions
import com.calreren.sdk.ui.SelectDocumentCommand
import com.calreren.sdk.ui.CaptureOptionsParser
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal class SelectDocumentAction(
    val params: ActionParams
) : Action {
    override suspend fun perform(context: ActionContext): String? {
        try {
            // Options are parsed from the arguments starting at index 0.
            val options = CaptureOptionsParser.parseOptions(params, 0)
            // The dialog result is cast to a nullable String.
            val d =
                (context.dialogs.await(SelectDocumentCommand(
                    options
                ))) as String?
            context.logger.info("JGOADSelectDocument", null) { "selected: $d" }
            return d
        } catch (e: Throwable) {
            // Closing the picker without a choice throws a CancellationException too; only a
            // cancelled calling coroutine is passed on.
            if (e is CancellationException) currentCoroutineContext().ensureActive()
            // Any other failure, including a closed picker, is logged, and the method then returns
            // null.
            context.logger.info("JGOADSelectDocument", e) { "select document failed" }
        }
        return null
    }

    companion object
}
