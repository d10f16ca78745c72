/*
 * Runs a card scan. It compiles the first parameter as a regex and checks that camera permission
 * includes foreground access. It then shows a ScanCard dialog with that regex and returns its
 * string result, after handing that result to any subsequent action.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.infra.JGOAppPermission
import com.calreren.sdk.network.tryExecuteString
import com.calreren.sdk.ui.ScanCard

class JGOADCardScan(params: ActionParams) : AbstractScanAction(params) {
    override val matchText: String = "scan_value"
    override val dropCount: Int = 2

    override suspend fun perform(context: ActionContext): String? {
        // If the first parameter yields no string, perform returns null before any camera
        // permission is requested.
        val regex = params[0].tryExecuteString()
        val r = if (regex == null) {
            context.logger.debug("JGOADQRScan", null) { "No regex given for card scan" }
            return null
        } else {
            Regex(regex)
        }

        val permissionResult = context.appPermissions.awaitPermissionRequest(JGOAppPermission.CAMERA)
        if (!permissionResult.includesForegroundAccess) {
            context.logger.debug("JGOADQRScan", null) { "No foreground camera access for card scan" }
            return null
        }

        val result = context.dialogs.await(ScanCard(r)) as String?
        this.doSubsequentActionIfAny(context, result)
        return result
    }

    override fun toString() = "CARD_SCAN"
}
