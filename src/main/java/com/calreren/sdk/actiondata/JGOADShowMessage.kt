/*
 * Shows a message taken from action parameters. A positive duration launches a foreground toast
 * shown for up to that time; otherwise a message dialog is awaited. The title comes from the first
 * parameter or from defaultTitle, and nothing is shown when both are blank.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.ui.ToastDialog
import com.calreren.sdk.ui.UpTo
import com.calreren.sdk.ui.tasks.launchInScope
import com.calreren.sdk.network.tryExecuteBool
import com.calreren.sdk.network.tryExecuteDouble
import com.calreren.sdk.network.tryExecuteString
import com.calreren.sdk.ui.Message
import com.calreren.sdk.ui.tasks.Scope
import kotlin.coroutines.EmptyCoroutineContext

class JGOADShowMessage(val params: ActionParams) : Action {
    /**
     * The default title will be used if and only if the title parameter of this action is
     * null or blank
     */
    var defaultTitle: String? = null

    /**
     * The message passed to the dialog together with the title
     */
    var defaultMessage: String? = null

    override suspend fun perform(context: ActionContext) {
        val title = params[0].tryExecuteString().takeIf { !it.isNullOrBlank() } ?: this.defaultTitle

        if (title.isNullOrBlank()) {
            return
        }

        val ok = params[2].tryExecuteString().takeIf { !it.isNullOrBlank() } ?: "OK"
        val duration = this.durationMillis
        if (duration > 0) {
            context.executor.launchInScope(
                Scope.FOREGROUND,
                EmptyCoroutineContext,
            ) {
                context.dialogs.await(ToastDialog(title, UpTo(duration)))
            }
        } else {
            val doesHtml = params[3].tryExecuteBool() ?: false
            // With defaultMessage set, the title and message appear separately; without it, the
            // title becomes the message body and the dialog has no title.
            context.dialogs.await(
                Message(
                    title = title.takeIf { this.defaultMessage != null },
                    btnText = ok,
                    msg = this.defaultMessage ?: title,
                    markup = doesHtml
                )
            )
        }
    }

    val durationMillis: Int
        get() {
            val duration = params[1].tryExecuteDouble() ?: Double.NaN
            // Seconds become truncated milliseconds, so 2.5 gives 2500 and 0.0005 gives 0. A
            // missing, NaN or infinite value gives -1; both 0 and -1 choose the dialog path.
            return if (duration.isInfinite() || duration.isNaN()) -1 else (duration * 1000).toInt()
        }

    override fun toString() = "SHOW_MESSAGE>${params[0].tryExecuteString()}>${this.durationMillis}>${params[2].tryExecuteString()}"
}
