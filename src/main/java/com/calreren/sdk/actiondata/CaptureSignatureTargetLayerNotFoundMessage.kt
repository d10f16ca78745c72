/*
 * Returns a constant text saying the target layer was not found.
 */
package com.calreren.sdk.actiondata

private object CaptureSignatureTargetLayerNotFoundMessage: () -> String {
    override fun invoke() = "Target layer not found"
}
