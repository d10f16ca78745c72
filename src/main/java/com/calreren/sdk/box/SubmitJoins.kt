package com.calreren.sdk.box

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.ActionFactory2
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.box.params.JGOTextValidationAttributes
import com.calreren.sdk.infra.AppLifecycle
import com.calreren.sdk.monitor.JGOVariableMonitor
import com.calreren.sdk.monitor.Variable
import com.calreren.sdk.network.CalrerenNetworkQueue
import com.calreren.sdk.network.models.JGOSubmitModel
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.ReportManager
import com.calreren.sdk.ui.Message
import app.serialization.ValueModel
import kotlin.time.Duration

// Names the form submission code uses for services and members that exist under other names.

internal val ActionContext.appLifecycle: AppLifecycle get() = networkStatus
internal val ActionContext.dataProviderService: CalrerenNetworkQueue get() = networkQueue

/** The action an action model describes, or null (ActionFactory2.createAction). */
internal fun ActionFactory2.parse(params: ActionParams): Action? = createAction(params)

internal fun ReportManager.reportEvent(event: JGOReportEventType, description: String) = logInfo(event, description)
internal fun ReportManager.trackEvent(event: JGOReportEventType, description: String) = logInfo(event, description)

/** A plain message dialog with an OK button. */
internal fun AlertDialog(title: String?, body: String) = Message(msg = body, title = title)

/** Sets the values of the monitored variables among [values] (name to ValueModel). */
@Suppress("UNCHECKED_CAST")
internal fun JGOVariableMonitor.updateVariablesValueOrSaveAsUnused(values: Map<*, *>) =
    updateVariables(values as Map<String, ValueModel>)

/** The named variables just got new values: their next fetches count from now. */
@Suppress("UNCHECKED_CAST")
internal fun JGOVariableMonitor.touchVariables(names: Collection<*>) = notifyChanged(names as Collection<String>)

internal fun Variable.setFetchedAt(time: Long) = setLastUpdated(time)

/** A form's name is its form id. */
internal val FormFieldBox.formName get() = TypedAttribute<String?>(formIdAttr)
/** The field id a submit box posts its own value under ("action" marks a form's action field). */
internal val FormFieldBox.actionAttr get() = TypedAttribute<String?>(formFieldIdAttr)

internal val JGOTextValidationAttributes.options get() = validation

internal val JGOSubmitModel.isSuccess: Boolean get() = success

/** The (field id, field) pairs of form [formId] in [scene]. */
@Suppress("UNCHECKED_CAST")
internal fun findAllFieldsWithId(scene: Scene2, formId: String?, context: ParseStack): Sequence<Pair<String, FormFieldBox>> =
    FormFieldsKt.findAllFieldsWithId(scene, formId, context) as Sequence<Pair<String, FormFieldBox>>

/**
 * Posts a submit box's form: [fields] to the box's submit URL under its form id. When the form has
 * an action field, a successful reply's session key becomes the session key.
 */
internal suspend fun CalrerenNetworkQueue.executeSubmit(
    submitBox: FormSubmitBox,
    fields: Map<String, String>,
    pin: String?,
    hasActionField: Boolean,
    timeout: Duration,
    actionContext: ActionContext,
): JGOSubmitModel = submit(
    fields = fields,
    timeout = timeout,
    url = submitBox.submitUrl.getCachedOrEval() as String?,
    id = submitBox.formIdAttr.getCachedOrEval() as String?,
    pin = pin,
).also {
    if (hasActionField && it.success) actionContext.serverSettings.sessionKey = it.sessionKey
}

/**
 * The launch handler's session store: the query parameters of the URI the app was launched with
 * (pendingParams). Its keys include the launch's own reserved names (sceneId, contentId, ...),
 * which the form submitter drops from its copy.
 */
@Suppress("UNCHECKED_CAST")
internal val com.calreren.sdk.infra.JGOLaunchUriHandler.sessionStore: Map<String, String>
    get() = pendingParams as Map<String, String>
