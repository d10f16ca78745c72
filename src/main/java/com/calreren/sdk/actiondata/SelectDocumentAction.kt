package com.calreren.sdk.actiondata

import com.calreren.sdk.ui.CaptureOptions
import com.calreren.sdk.ui.SelectDocumentCommand
import com.calreren.sdk.ui.CaptureOptionsParser

internal class SelectDocumentAction(
    val params: ActionParams
) : Action {
    /**
     * Any failure in parsing options or showing the dialog is logged and returns null, the same as
     * when nothing is selected.
     */
    override suspend fun perform(context: ActionContext): String? {
        try {
            val options = CaptureOptionsParser.parseOptions(params, 0)
            val d =
                (context.dialogs.await(SelectDocumentCommand(
                    options
                ))) as String?
            context.logger.info("JGOADSelectDocument", null) { "selected: $d" }
            return d
        } catch (e: Throwable) {
            context.logger.info("JGOADSelectDocument", e) { "select document failed" }
        }
        return null
    }

    companion object
}
