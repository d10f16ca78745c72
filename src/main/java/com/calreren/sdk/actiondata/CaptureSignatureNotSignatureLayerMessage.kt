/*
 * Returns a constant text saying the target must be a signature layer.
 */
package com.calreren.sdk.actiondata

private object CaptureSignatureNotSignatureLayerMessage: () -> String {
    override fun invoke() = "Target must be a signature layer"
}
