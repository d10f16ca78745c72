/*
 * Checks three action parameters in order and hands a valid upload to extension.beginUpload inside
 * the action's context. The first check that fails stops the action.
 */
package com.calreren.sdk.integration.igt

import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.infra.JGOUploadStatus
import com.calreren.sdk.infra.e
import com.calreren.sdk.network.asCommand
import com.calreren.sdk.network.asNumber
import com.calreren.sdk.network.nullableString

internal class PlayHelpUploadAction(
    private val params: ActionParams,
    private val extension: JGOIGTExtension
) {
    suspend operator fun invoke(actionContext: ActionContext) {
        // Index 1 holds the file URI, and a blank value counts as missing. Without a URI there is
        // no key for uploadStatus, so this case is only logged.
        val fileUri = params.getName(1)
            .nullableString()
            ?.takeIf { it.isNotBlank() }
        if (fileUri == null) {
            actionContext.logger.e("JGOIGT", null, FileUriRequiredMessage)
            return
        }

        val documentType = params.getName(0)
            .asNumber()
        // From this point on, failures are recorded in uploadStatus under fileUri.
        if (documentType == null) {
            extension.uploadStatus.update(fileUri, JGOUploadStatus.ERROR,
                    "Document type is required")
            return
        }

        // A null from asCommand or from toMap counts as missing.
        val playHelpUploadParams = params.getName(2)
            .asCommand()
            ?.let { actionContext.typeConverter.toMap(it) }
        if (playHelpUploadParams == null) {
            extension.uploadStatus.update(fileUri, JGOUploadStatus.ERROR,
                    "PlayHelp Upload Params required")
            return
        }

        // beginUpload is a member extension on ActionContext, so it can only be called inside
        // extension's scope.
        with(extension) {
            actionContext.beginUpload(fileUri, documentType, playHelpUploadParams)
        }
    }
}
