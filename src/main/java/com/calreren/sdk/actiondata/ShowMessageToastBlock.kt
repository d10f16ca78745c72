/*
 * Shows a toast with the stored message and duration through the context's dialogs, suspending
 * until that await call returns.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.ui.ToastDialog
import com.calreren.sdk.ui.UpTo
import kotlinx.coroutines.CoroutineScope

class ShowMessageToastBlock(
    private val context: ActionContext,
    private val formMsg: String,
    private val duration: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        context.dialogs.await(ToastDialog(formMsg, UpTo(duration)))
    }
}
