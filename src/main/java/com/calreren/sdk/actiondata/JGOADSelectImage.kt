/*
 * Parses capture options from the parameters starting at index 0, awaits an image-selection
 * dialog, and returns its string result or null.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.ui.CaptureOptions
import com.calreren.sdk.ui.CaptureOptionsParser
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class JGOADSelectImage(val params: ActionParams) : Action {
    override suspend fun perform(context: ActionContext): String? {
        // The value named options here is the dialog's result string, not the parsed options.
        val options = try {
            val options = CaptureOptionsParser.parseOptions(params, 0)
            context.dialogs
                .await(com.calreren.sdk.ui.SelectImageAction(options)) as String?
        } catch (t: Throwable) {
            // Closing the picker without a choice throws a CancellationException too; only a
            // cancelled calling coroutine is passed on.
            if (t is CancellationException) currentCoroutineContext().ensureActive()
            // Any other failure, such as a parse error or a result that is not a String, is logged
            // at info level and yields null.
            context.logger.info("JGOADSelectImage", t, message = ::selectImageErrorMessage)
            return null
        }
        return try {
            // Logs the result and returns that same value; if the logging throws, null is returned
            // instead.
            options.also {
                context.logger.info("JGOADSelectImage", null, message = { selectImageResultMessage(it) })
            }
        } catch (t: Throwable) {
            context.logger.info("JGOADSelectImage", t, message = ::selectImageErrorMessage)
            null
        }
    }

    companion object
}
