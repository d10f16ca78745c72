/*
 * Returns a constant text saying the target layer is not visible.
 */
package com.calreren.sdk.actiondata

private object CaptureSignatureTargetLayerNotVisibleMessage: () -> String {
    override fun invoke() = "Target layer is not visible"
}
