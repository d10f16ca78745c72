/*
 * Shows the error message as a dialog and suspends until the dialogs' await call returns.
 */
package com.calreren.sdk.box

import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.ui.Message

internal class ShowSubmitFailureDialog(
    private val context: ActionContext,
    private val errorMsg: String
) {
    suspend operator fun invoke() {
        context.dialogs.await(Message(errorMsg))
    }
}
