/*
 * Validates a form's fields, collects their values and submits them through the data provider in
 * the background, then runs whatever follow-up actions the form configures. startSubmit is the
 * entry point. It applies overrides to each field and stops with the invalid action if any field
 * rejects its value. Otherwise it may prompt for a PIN, runs the onSubmit action, and merges
 * several value sources into one map for the request. The background job sends a failed response
 * to onSubmitResponseFailed, or applies invalidations and new values through
 * updateVariablesFromResponse before login handling and the success action.
 */
package com.calreren.sdk.box

import com.calreren.sdk.ui.tasks.launchBackground
import com.calreren.sdk.ui.tasks.launch
import app.telvivia.TelviviaReservedNames
import com.ibm.icu.impl.s_2
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.JGOADShowMessage as ShowMessageAction
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.network.models.JGOSubmitModel
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.report.JGOReportEventType
import kotlinx.coroutines.cancelChildren
import com.calreren.sdk.ui.PasswordPromptDialog
import com.calreren.sdk.ui.tasks.Scope
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration

internal class JGOFormSubmitter(private val logger: AppLogger) {
    /**
     * Picks the error text in this order: a non-blank response message, else the first non-blank
     * entry of the errors list, else a fixed apology. For example, message "" and errors ["Bad
     * PIN"] give "Bad PIN". Because this is called from the background job, the fallback dialog is
     * launched on the foreground scope.
     */
    private fun onSubmitResponseFailed(model: JGOSubmitModel, submitAction: SubmitActionData, context: ActionContext) {
        val error = model.data?.message
            ?.takeIf { it.isNotBlank() }
            ?: (model.data?.errors as List<String?>?)?.firstOrNull()?.takeIf { it.isNotBlank() }
            ?: "Sorry, an unexpected error occurred. Please try again later."
        logger.debug("JGOFormSubmitter", null) { "onSubmitResponseFailed: error=$error submitAction=$submitAction" }
        val failureAction = submitAction.failureAction
        // The failure action is queued only when it exists and the parser returns a payload. A
        // parse that yields null takes the dialog branch, just like a missing action.
        val failureActionPayload = failureAction?.let { context.actionParser.parse(it) }
        if (failureAction != null && failureActionPayload != null) {
            // Only message-type payloads receive the error text; other payload types are queued
            // unchanged.
            if (failureActionPayload is ShowMessageAction) {
                failureActionPayload.defaultMessage = "Error"
                failureActionPayload.defaultTitle = error
            }
            context.actionQueue.queueAction(failureAction.actionType, failureActionPayload)
        } else {
            // No failure action configured: fall back to a plain error dialog
            context.executor.launch(Scope.FOREGROUND, EmptyCoroutineContext) {
                context.dialogs.await(
                    AlertDialog(
                        title = "Error",
                        body = error,
                    )
                )
            }
        }
    }

    /**
     * Handles invalidations first and new values second, so a key that is both invalidated and
     * returned in vars ends up holding the returned value.
     */
    private suspend fun updateVariablesFromResponse(model: JGOSubmitModel, context: ActionContext) {
        model.data?.let { data ->
            data.invalidates?.let { invalidates ->
                for (key in invalidates as List<String?>) {
                    val monitor = context.variableMonitor
                    // Null or empty keys, and keys the monitor has no variable for, are skipped
                    // without error.
                    if (!key.isNullOrEmpty()) {
                        monitor.getVariable(key)?.let { wrapper ->
                            // Drop any pending work and reset the variable so it gets fetched again
                            wrapper.scope.cancelChildren()
                            val variable = wrapper.variable
                            // A fetch time of zero marks the variable as never fetched.
                            variable.setFetchedAt(0L)
                            // Expiry counts from the last update, so this also expires it.
                            variable.setValue(null, true, false)
                        }
                    }
                }
            }

            // After the values are stored, every returned key is also touched.
            if (data.vars != null) {
                context.variableMonitor.updateVariablesValueOrSaveAsUnused(
                    values = data.vars,
                )
                context.variableMonitor.touchVariables(data.vars.keys)
            }
        }
    }

    /**
     * Returns as soon as the request is launched. The response is handled later on the scene's
     * scope, so callers cannot await the outcome here.
     */
    suspend fun startSubmit(
        self: FormSubmitBox,
        context: ActionContext,
        overridesForDispatch: Map<String, String>?,
        submitTimeout: Duration,
    ) {
        logger.debug("JGOFormSubmitter", null) { "onSubmitClick: submitBox=$self" }
        val submitAction = SubmitActionData(self)
        val page = self.params.scene
        val boxName = self.formName.getCachedOrEval()
        val fields = findAllFieldsWithId(page, boxName, ParseStack.EMPTY).toList()
        // Every field gets applyValue with the override for its path, or null. Using map rather
        // than a short-circuiting check means each field is validated even after an earlier one
        // fails.
        val fieldValidations = fields.map { (path, field) -> field.applyValue(overridesForDispatch?.get(path)) }

        // A single false result aborts the submit, and no request is sent.
        if (!fieldValidations.all { it }) {
            logger.debug("JGOFormSubmitter", null) { "onSubmitClick: submitAction=$submitAction - aborting" }
            context.report.reportEvent(JGOReportEventType.DEBUG_FORM, "${self.formName.getCachedOrEval()} is not valid")
            submitAction.invalidAction?.let { invalidAction ->
                context.actionParser.parse(invalidAction)?.let { payload ->
                    if (payload is ShowMessageAction) {
                        // Collect the descriptions of the failed validations per labelled text field
                        val fieldErrors = fields
                            .mapNotNull { it.second as? AbstractFormTextBox }
                            .mapNotNull { fieldChild ->
                                val options = fieldChild.inputParams.options.getCachedOrEval() as? List<*>
                                // Options are expected as a list of maps, and only entries whose
                                // "valid" is exactly false contribute their "description". Fields
                                // without a non-blank accessibility label are dropped even when
                                // they have errors.
                                val descriptions = options
                                    ?.filter { item -> (item as Map<*, *>)["valid"] == false }
                                    ?.map { item -> (item as Map<*, *>)["description"].toString() }
                                    ?: emptyList()
                                descriptions.takeIf { it.isNotEmpty() }?.let { errors ->
                                    (fieldChild.accessibilityLabel.getCachedOrEval() as String?)
                                        ?.takeIf { it.isNotBlank() }
                                        ?.let { label -> label to errors }
                                }
                            }
                            .toList()
                        val invalidMessage = if (fieldErrors.isEmpty()) {
                            "Please fix your entries in the form and try again."
                        } else {
                            // For example, label "Email" with errors "Too short" and "Missing @"
                            // gives "Email: Too short\nMissing @". Entries for several fields are
                            // separated by a blank line.
                            fieldErrors.joinToString(separator = "\n\n") { (label, errors) ->
                                "$label: ${errors.joinToString(separator = "\n")}"
                            }
                        }
                        payload.defaultMessage = "Error"
                        payload.defaultTitle = invalidMessage
                    }
                    context.actionQueue.executeTypedAction(invalidAction.actionType, payload)
                }
            }
            return
        } else {
            // The PIN dialog is awaited only when requirePin evaluates to true; otherwise pin
            // stays null.
            val pin = takeIf { self.requirePin.getCachedOrEval() == true }?.let {
                context.dialogs.await(PasswordPromptDialog.INSTANCE) as String?
            }
            submitAction.onSubmit?.let { onSubmit ->
                context.actionQueue.executeAction(onSubmit)
            }

            // Found form specific action attribute
            val formSpecificAction = self.takeIf { "action".equals(self.actionAttr.getCachedOrEval(), ignoreCase = true) }
            // Failed to find form specific action attribute, search for form field
                ?: fields.firstOrNull { (id, _) -> id.equals("action", ignoreCase = true) }?.second
            // True when the form's actionAttr equals "action" ignoring case, or when any field's
            // id does.
            val hasActionField = formSpecificAction != null

            // Case insensitive search
            val isLoginAction = "login".equals(formSpecificAction?.getCurrentValue(ParseStack.EMPTY), ignoreCase = true)

            // Session store vars should be lowest precedence
            val values = HashMap<String, String>().apply {
                // Reserved names are removed from a copy, so the session store itself is left
                // untouched.
                val sessionStore = context.appLifecycle.sessionStore
                    .toMutableMap()
                    .apply { keys.removeAll(TelviviaReservedNames.reservedNames as Set<String>) }
                    .toMap()
                // Precedence follows write order: session store first, then enabled fields, then
                // the form's own value under its actionAttr, then overrides. For example, a
                // session key "x"="1" and an enabled field "x"="2" send "2".
                if (sessionStore.isNotEmpty()) {
                    logger.debug("JGOFormSubmitter", null) { "sessionStore=$sessionStore" }
                    putAll(sessionStore)
                }
            }

            // Next add in values from other fields
            for ((valueName, valueBox) in fields) {
                // Disabled fields are left out, so a session-store value with the same name
                // survives.
                if (valueBox.isEnabled()) {
                    values[valueName] = valueBox.getCurrentValue(ParseStack.EMPTY)
                }
            }

            // Add in overridden form field
            self.actionAttr.getCachedOrEval()
                ?.takeIf { it.isNotBlank() }
                ?.let { actionAttrId ->
                    values[actionAttrId] = self.getCurrentValue(ParseStack.EMPTY)
                }

            // Overrides are written last and win over every earlier source.
            overridesForDispatch?.let { overrides -> values.putAll(overrides) }
            // Logs only whether a PIN was entered, never its value.
            logger.debug("JGOFormSubmitter", null) {
                "onSubmitClick: submitBox=$self, pin=${if (pin != null) "***" else "none"}"
            }

            if (isLoginAction) {
                context.report.trackEvent(JGOReportEventType.LOGIN, "logging in")
            }

            // The request runs on the scene's scope and is tied to that scope's lifetime.
            context.executor.launchBackground(self.params.scene.scope) {
                // Cancellation is rethrown so the job stops normally. Any other exception is
                // logged and ends the job quietly, as does a null model.
                val model = try {
                    context.dataProviderService.executeSubmit(
                        submitBox = self,
                        fields = values,
                        pin = pin,
                        hasActionField = hasActionField,
                        timeout = submitTimeout,
                        actionContext = context,
                    )
                } catch (ex: CancellationException) {
                    // Don't notify on cancellations
                    throw ex
                } catch (ex: Exception) {
                    logger.error("JGOFormSubmitter", ex) { "onSubmitClick: submitBox=$self" }
                    null
                } ?: return@launchBackground

                // On failure, variables are not updated and neither login handling nor the success
                // action runs.
                if (!model.isSuccess) {
                    onSubmitResponseFailed(model, submitAction, context)
                    return@launchBackground
                }

                updateVariablesFromResponse(model, context)

                // Login handling runs only after variables are updated and before the success
                // action.
                if (isLoginAction) {
                    context.appLifecycle.handleLogin(model, isReInit = false)
                }
                submitAction.successAction?.let { successAction ->
                    context.actionQueue.executeAction(successAction)
                }
            }
        }
    }
}
