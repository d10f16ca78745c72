/*
 * Returns a constant camera-permission-denied text each time this function is invoked.
 */
package com.calreren.sdk.actiondata

private object CameraPermissionDeniedMessage: () -> String {
    override fun invoke() = "Camera permission denied"
}
