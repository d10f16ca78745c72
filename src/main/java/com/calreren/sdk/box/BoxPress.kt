package com.calreren.sdk.box

import com.calreren.sdk.actiondata.ActionInvoker
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.ui.ConfirmDialog

/** What a press on a box does when it asks for confirmation first. */
internal object BoxPress {
    /** An action that shows [dialog] and runs [pressHandler] only when the user confirms. */
    @JvmStatic
    fun confirmThenRun(dialog: ConfirmDialog, pressHandler: ActionParams): ActionInvoker<Unit> = ActionInvoker { context ->
        if (context.dialogs.await(dialog) == true) {
            context.actionQueue.executeAction(pressHandler)
        }
    }
}
