/*
 * Logs the requested permission names at debug level, then calls ActivityCompat.requestPermissions
 * on the given activity for that array, always using request code 0.
 */
package com.calreren.sdk.infra

import android.app.Activity
import androidx.core.app.ActivityCompat

internal class AwaitAndroidPermissionRequestAction(
    private val prompts: AndroidPermissionPrompts,
    private val permissions: Array<String>
) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        prompts.diagnostics.debug("JGOPermissionPrompts", null) { "Requesting: [${permissions.joinToString()}]" }
        ActivityCompat.requestPermissions(
            activity,
            permissions,
            0
        )
    }
}
