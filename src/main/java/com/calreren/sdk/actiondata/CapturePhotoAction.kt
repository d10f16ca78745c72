/*
 * Asks for camera permission and, if foreground access is granted, parses capture options from
 * parameter 0 and awaits a photo-capture dialog, returning its result as a nullable string. Both
 * the success and failure paths are logged through the context logger.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.infra.JGOAppPermission
import com.calreren.sdk.ui.CaptureOptions
import com.calreren.sdk.ui.CaptureOptionsParser
import com.calreren.sdk.ui.CapturePhoto
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class CapturePhotoAction(val params: ActionParams): Action{
    companion object{
        internal const val TAG = "JGOADCapturePhoto"
    }
    /**
     * Returns the capture result, or null when permission is denied or anything throws (the user
     * backing out throws a CancellationException); a cancelled calling coroutine is not turned into null.
     */
    override suspend fun perform(context: ActionContext) : String? {
        // Suspends until the permission request for the camera is answered.
        val perms  =
            context.appPermissions.awaitPermissionRequest(JGOAppPermission.CAMERA)
        // Only foreground access lets capture proceed; any other grant falls through to the denied
        // log and the null return at the end.
        if(perms.includesForegroundAccess){
            return try {
                val options = CaptureOptionsParser.parseOptions(params, 0)
                val result = context.dialogs.await(CapturePhoto(options)) as String?
                context.logger.info(tag = TAG, message = { "Photo captured: $result" })
                result
            } catch (e: Throwable) {
                // ensureActive throws only when the calling coroutine's own job is no longer
                // active, so a cancellation thrown by the dialog while the caller is still active
                // falls through to the log and null.
                if (e is CancellationException) currentCoroutineContext().ensureActive()
                context.logger.info(tag = TAG, throwable = e, message = { "Photo capture failed" })
                null
            }
        } else {
            context.logger.info(tag = TAG, message = { "Camera permission not granted" })
        }
        // Reached only from the denied branch, because the try expression returns on both its
        // paths.
        return null
    }
}
