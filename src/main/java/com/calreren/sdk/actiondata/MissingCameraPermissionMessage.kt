/*
 * Singleton supplier of the fixed log text used when camera permission is missing.
 */
package com.calreren.sdk.actiondata

object MissingCameraPermissionMessage : () -> String {
    override fun invoke() = "Missing camera permission"
}
