/*
 * Returns a constant missing-camera-permission text each time this function is invoked.
 */
package com.calreren.sdk.actiondata

private object CardScanMissingCameraPermissionMessage: () -> String {
    override fun invoke() = "Missing camera permission"
}
