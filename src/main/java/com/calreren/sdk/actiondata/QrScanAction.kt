/*
 * Requests camera permission, then waits on the dialog channel for a scan result and passes it to
 * any follow-up action before returning it.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.infra.JGOAppPermission
import com.calreren.sdk.ui.WaitForIdleCommand

/**
 * Brings up embedded QR scanner (using device camera) and
 * sets return value of scan to match variable "qr_scan_value"
 */
class QrScanAction(params: ActionParams) : AbstractScanAction(params) {
    override val matchText = "qr_scan_value"
    override val dropCount = 1

    override suspend fun perform(context: ActionContext): String? {
        val access = context.appPermissions.awaitPermissionRequest(JGOAppPermission.CAMERA)
        // Without foreground camera access the scan is skipped and null is returned, so no
        // subsequent action runs.
        if (!access.includesForegroundAccess) {
            context.logger.log(
                "JGOADQRScan",
                null,
                { "Camera permission not granted" }
            )
            return null
        }

        // The awaited value is cast to a nullable String, so a null result still reaches
        // doSubsequentActionIfAny.
        val result = context.dialogs.await(WaitForIdleCommand.INSTANCE) as String?

        doSubsequentActionIfAny(context, result)
        return result
    }

    override fun toString(): String {
        return "QR_SCAN"
    }
}
