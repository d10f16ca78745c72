/*
 * Maps IDComply action types to invokers that parse capture options from the action parameters,
 * run the subclass's document or selfie capture, record a report event when the capture yields
 * non-blank text, and return the raw result. Subclasses supply only the two suspend capture
 * methods, while the share, embed and web-message hooks are fixed to do nothing.
 */
package com.calreren.sdk.integration.IDComply

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.JGOActionType as ActionType
import com.calreren.sdk.actiondata.ActionInvoker
import com.calreren.sdk.box.JGOEmbedBox.EmbedType
import com.calreren.sdk.infra.ActionHost
import com.calreren.sdk.infra.ShareAction
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.ui.CaptureOptions
import com.calreren.sdk.ui.CaptureOptionsParser

/**
 * Extension handling IDComply actions
 */
public abstract class JGOIDComplyExtension: ActionHost {

    /** Captures a document; a null or blank result means nothing was captured. */
    public abstract suspend fun captureDocument(options: CaptureOptions): String?

    /** Captures a selfie; a null or blank result means nothing was captured. */
    public abstract suspend fun captureSelfie(options: CaptureOptions): String?

    final override fun getAction(params: ActionParams): Action? {
        // Any other action type gives null, so this host offers only these two actions; parsing
        // and capture run only when the invoker is called, not here.
        return when (params.actionType) {
            ActionType.IDCOMPLY_CAPTURE_DOCUMENT -> ActionInvoker { context ->
                val options = CaptureOptions.parseOptionsDefault(params)
                val result = captureDocument(options)
                // A null or blank result is still returned unchanged but adds no event, so the
                // report lists only successful captures.
                if (!result.isNullOrBlank()) {
                    context.report.addEvent(
                        type = JGOReportEventType.IDCOMPLY_DOCUMENT_CAPTURED,
                        description = "Captured document",
                    )
                }
                result
            }
            ActionType.IDCOMPLY_CAPTURE_SELFIE -> ActionInvoker { context ->
                val options = CaptureOptions.parseOptionsDefault(params)
                val result = captureSelfie(options)
                if (!result.isNullOrBlank()) {
                    context.report.addEvent(
                        type = JGOReportEventType.IDCOMPLY_SELFIE_CAPTURED,
                        description = "Captured selfie",
                    )
                }
                result
            }
            else -> null
        }
    }

    /**
     * Final, so subclasses cannot add sharing, embeds or web-message handling.
     */
    final override fun getShareAction(): ShareAction? = null

    final override suspend fun getEmbed(type: EmbedType): Any? = null

    final override fun onWebMessage(data: Map<String, Any?>) {}

    public companion object
}
