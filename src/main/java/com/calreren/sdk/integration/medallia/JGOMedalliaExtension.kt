package com.calreren.sdk.integration.medallia

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.SuspendAction
import com.calreren.sdk.box.JGOEmbedBox
import com.calreren.sdk.infra.JGOExtension
import com.calreren.sdk.infra.Logger2
import com.calreren.sdk.network.NetworkUtils2
import com.calreren.sdk.report.JGOReportEventType
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Subclasses supply only showForm; the other extension hooks are final and return nothing.
 */
public abstract class JGOMedalliaExtension : JGOExtension {

    /**
     * Shared by every action from this instance, so concurrent show-form actions wait for each
     * other.
     */
    private val mutex = Mutex()

    final override fun getAction(params: ActionParams): Action? = when (params.type) {
        JGOActionType.MEDALLIA_SHOW_FORM -> SuspendAction {
            val formId = NetworkUtils2.asString(params.param(0))
            // Without a string first parameter, the action ends without showing or reporting
            // anything.
            if (formId == null) {
                Logger2.debug(logger, "JGOMedalliaExtension") { "Missing form ID" }
                return@SuspendAction
            }
            Logger2.debug(logger, "JGOMedalliaExtension") { "Showing form $formId..." }
            withContext(dispatchers.main()) {
                // Forms are shown one at a time on the main dispatcher
                mutex.withLock {
                    // A throw from showForm is logged, not rethrown; the report is sent only after
                    // a normal return.
                    try {
                        showForm()
                        Logger2.debug(logger, "JGOMedalliaExtension") { "Successfully showed form $formId" }
                        reporter.report(JGOReportEventType.MEDALLIA_SHOW_FORM, "Form $formId displayed")
                    } catch (e: Throwable) {
                        logger.error("JGOMedalliaExtension", e) { "Error showing form $formId" }
                    }
                }
            }
        }
        else -> null
    }

    final override fun getShareAction(): Function2<*, *, *>? = null

    public abstract suspend fun showForm()

    final override suspend fun getEmbed(type: JGOEmbedBox.EmbedType): Any? = null

    final override fun onWebMessage(map: Map<String, Any?>) {}

    public companion object
}
