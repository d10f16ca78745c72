/*
 * Shows an error toast that names the variables that failed and suspends until the dialogs
 * helper's await returns.
 */
package com.calreren.sdk.monitor

import com.calreren.sdk.ui.JGODialogs
import com.calreren.sdk.ui.MessageStyle
import com.calreren.sdk.ui.ToastDialog
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showVariableErrorToast(
    dialogs: JGODialogs,
    errorVars: List<String>
) {
    // For example, 20 names give 5, so the toast shows the first 15 names and then "5 more...".
    // With 15 or fewer names the count is zero or negative, and every name is shown.
    val count = errorVars.size.minus(15)

    // Show at most 15 names, followed by how many were left out
    val varNames: String = if (count > 0) {
        errorVars.take(15).plus("$count more...").joinToString(", ")
    } else {
        errorVars.joinToString(", ")
    }

    val toastMsg = "Variable error(s): $varNames"
    // The toast uses the ERROR style, and the call suspends this coroutine while awaiting the
    // dialog.
    dialogs.await(ToastDialog(toastMsg, MessageStyle.ERROR))
}
