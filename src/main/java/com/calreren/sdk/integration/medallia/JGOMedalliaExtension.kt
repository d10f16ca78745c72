/*
 * Offers one action type, MEDALLIA_SHOW_FORM, and leaves its display to subclasses through
 * showForm. The invoker reads a form ID, switches to the main dispatcher and runs showForm under a
 * shared mutex. It logs and reports a success, and only logs a failure.
 */
package com.calreren.sdk.integration.medallia

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.ActionInvoker
import com.calreren.sdk.box.JGOEmbedBox
import com.calreren.sdk.infra.JGOExtension
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.error
import com.calreren.sdk.actiondata.ActionParamValues as NetworkUtils
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.ReportManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

public abstract class JGOMedalliaExtension(
    private val logger: AppLogger,
    private val reporter: ReportManager,
) : JGOExtension {

    /**
     * Shared by every invocation on this instance, so a second form waits until the first showForm
     * call returns or throws.
     */
    private val mutex = Mutex()

    final override fun getAction(params: ActionParams): Action? = when (params.actionType) {
        JGOActionType.MEDALLIA_SHOW_FORM -> ActionInvoker {
            // Only the first parameter is read. If converting it gives null, the invoker logs and
            // returns without switching dispatcher or taking the mutex.
            val formId = NetworkUtils.asString(params.param(0))
            if (formId == null) {
                AppLogger.debug(logger, "JGOMedalliaExtension") { "Missing form ID" }
                return@ActionInvoker
            }
            AppLogger.debug(logger, "JGOMedalliaExtension") { "Showing form $formId..." }
            withContext(Dispatchers.Main) {
                // Forms are shown one at a time on the main dispatcher
                mutex.withLock {
                    // The report event is sent only after showForm returns normally, and any
                    // Throwable it raises is logged here rather than escaping the invoker.
                    try {
                        showForm()
                        AppLogger.debug(logger, "JGOMedalliaExtension") { "Successfully showed form $formId" }
                        reporter.logInfo(JGOReportEventType.MEDALLIA_SHOW_FORM, "Form $formId displayed")
                    } catch (e: Throwable) {
                        logger.error("JGOMedalliaExtension", e) { "Error showing form $formId" }
                    }
                }
            }
        }
        else -> null
    }

    /**
     * These final overrides return null or do nothing, so subclasses can customize only how the
     * form is shown.
     */
    final override fun getShareAction(): Function2<*, *, *>? = null

    /**
     * Implementations do the actual display, running on the main dispatcher while the mutex is
     * held.
     */
    public abstract suspend fun showForm()

    final override suspend fun getEmbed(type: JGOEmbedBox.EmbedType): Any? = null

    final override fun onWebMessage(map: Map<String, Any?>) {}

    public companion object
}
