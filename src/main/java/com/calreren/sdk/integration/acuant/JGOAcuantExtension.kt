/*
 * Turns Acuant capture action types into actions that call a platform adapter and report each
 * successful capture to the context's reporter. getAction is the only working entry point.
 * Document capture runs at most two adapter passes, front and then an optional back, while selfie
 * capture is a single call. The share, embed and web-message hooks are final and do nothing, so
 * subclasses can only override createAdapter.
 */
package com.calreren.sdk.integration.acuant

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.LambdaAction
import com.calreren.sdk.box.JGOEmbedBox
import com.calreren.sdk.infra.JGOExtension
import com.calreren.sdk.network.parseIntOrNull
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.ui.CaptureOptions
import kotlinx.coroutines.Deferred

abstract class JGOAcuantExtension : JGOExtension {
    private val adapter: Deferred<JGOAcuantAdapter> by activity { null }

    /** The Acuant SDK adapter of the platform, made on first use; null when there is none. */
    internal open fun createAdapter(): Deferred<JGOAcuantAdapter>? = null

    final override fun getAction(params: ActionParams): Action? = when (params.actionType) {
        JGOActionType.ACUANT_CAPTURE_DOCUMENT -> LambdaAction { context ->
            val progress = parseIntOrNull(params.getParam(0)) ?: 0
            val selectionId = parseIntOrNull(params.getParam(1)) ?: 0
            var capture: JGOAcuantCapture? = null

            // Captures one side per pass until the document is complete or the user stops
            while (true) {
                val acuant = adapter.await()
                // Document options are built from the parameters, passing 2 as the extra argument.
                val result = acuant.captureDocument(CaptureOptions.fromDocumentParams(params, 2), progress, selectionId)
                // This is non-null only on the second pass. For example, pass one stores front
                // result A and shouldCaptureBack(A) is true; pass two gets B, logs and reports A,
                // and returns B.
                val captured = capture
                if (captured != null) {
                    context.logger.warn("JGOAcuant", null) { capture.toString() }
                    context.reporter.report(JGOReportEventType.ACUANT_DOCUMENT_CAPTURED, captured.toString())
                    return@LambdaAction result
                }
                capture = result
                // When no back side is needed, the front result is returned and nothing is
                // reported.
                if (!acuant.shouldCaptureBack(result)) {
                    return@LambdaAction result
                }
            }
        }
        JGOActionType.ACUANT_CAPTURE_SELFIE -> LambdaAction { context ->
            val selfie = adapter.await().captureSelfie(CaptureOptions.fromSelfieParams(params))
            // A null or blank selfie is still returned, but it is not reported.
            if (!selfie.isNullOrBlank()) {
                context.reporter.report(JGOReportEventType.ACUANT_SELFIE_CAPTURED, "Captured selfie")
            }
            selfie
        }
        else -> null
    }

    final override fun getShareAction(): (suspend (ActionContext) -> Any?)? = null

    final override suspend fun getEmbed(type: JGOEmbedBox.EmbedType): Any? = null

    final override fun onWebMessage(map: Map<String, Any?>) {}

    companion object
}
