/*
 * Returns a constant capture-failed text; the object itself serves as the no-argument function.
 */
package com.calreren.sdk.actiondata

private object CaptureSignatureFailedMessage: () -> String {
    override fun invoke() = "Capture failed"
}
