/*
 * Performs one form submission as a suspend step: it sends the collected post data and pin through
 * the network queue, then branches on the response. A rejected response goes to the form
 * submitter's failure handler. A successful one updates variables, may set the session key and
 * notify login listeners, and queues the onSuccess action. Network errors run onError, and
 * cancellation is logged and rethrown.
 */
package com.calreren.sdk.box

import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.ShowMessageAction
import com.calreren.sdk.network.JGONetworkError
import com.calreren.sdk.network.models.JGOSubmitModel
import com.calreren.sdk.report.JGOReportEventType
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class SubmitCoroutine(
    private val context: ActionContext,
    private val overrideTimeout: Duration?,
    private val sbBox: SbBox,
    private val postData: Map<String, String>,
    private val pin: String,
    private val formSubmitter: FormSubmitter,
    private val hasAction: Boolean,
    private val isLoginAction: Boolean,
    private val submitActionData: SubmitActionData
) {
    suspend fun run() {
        val logger = formSubmitter.logger
        try {
            // An explicit override wins; otherwise submitTimeout is read as seconds, so 30 becomes
            // 30 seconds.
            val timeout = overrideTimeout ?: sbBox.submitTimeout.currentValue().toDuration(DurationUnit.SECONDS)
            val model: JGOSubmitModel = context.networkQueue.submit(
                formData = postData,
                timeout = timeout,
                url = sbBox.submitUrl.currentValue(),
                formId = sbBox.formIdAttr.currentValue(),
                pin = pin
            )
            // Loading is cleared before branching, so both the failure path and the success path
            // start with it gone.
            context.loading.clear()

            context.report.debug(JGOReportEventType.DEBUG_FORM, "form submit success: ${model.success}")
            // Returning here keeps a rejected submit from touching variables, the session or
            // success actions.
            if (!model.success) {
                formSubmitter.handleSubmitFailure(
                    model = model,
                    submitActionData = submitActionData,
                    context = context
                )
                return
            }
            logger.log("JGOFormSubmitter", null, SubmitSuccessLog(submitActionData))

            formSubmitter.updateVariablesFromResponse(model, context)

            // Update session key, if required
            if (hasAction) {
                // Only submits that carry an action replace the stored session key with the one
                // from the response.
                context.serverSettings.sessionKey = model.sessionKey
            }

            if (isLoginAction) {
                context.session.loginEvents.dispatch(Unit)
            }

            // Proceed to success
            val onSuccess = submitActionData.onSuccess
            if (onSuccess != null) {
                val action = context.actionParser.parse(onSuccess)
                if (action != null) {
                    // A message action takes the server's message as its default title, which is
                    // null when the response has no data.
                    if (action is ShowMessageAction) {
                        action.defaultTitle = model.data?.message
                    }
                    context.actionQueue.enqueue(
                        actionType = onSuccess.actionType,
                        action = action
                    )
                }
            }
        } catch (e: JGONetworkError) {
            context.loading.clear()
            logger.log("JGOFormSubmitter", null, SubmitRequestFailedLog(e, submitActionData))
            context.report.log(
                JGOReportEventType.DEBUG_FORM,
                "form submit failed > ${e.statusCode ?: "no_error_reported"}"
            )
            submitActionData.onError?.let {
                // The error action runs through perform, while onSuccess is enqueued.
                context.actionQueue.perform(it)
            }
        } catch (e: CancellationException) {
            // Rethrowing after cleanup lets the coroutine's cancellation propagate; Kotlin's
            // cancellation exception is this Java type.
            context.loading.clear()
            logger.log("JGOFormSubmitter", null, CancelledLog)
            throw e
        }
    }
}
