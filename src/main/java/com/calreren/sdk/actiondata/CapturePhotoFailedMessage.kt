/*
 * Returns a constant capture-failed text each time this no-argument function is invoked.
 */
package com.calreren.sdk.actiondata

private object CapturePhotoFailedMessage: () -> String {
    override fun invoke() = "Capture failed"
}
