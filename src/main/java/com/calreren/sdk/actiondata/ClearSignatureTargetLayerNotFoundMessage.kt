/*
 * Returns a constant target-layer-not-found text each time this function is invoked.
 */
package com.calreren.sdk.actiondata

private object ClearSignatureTargetLayerNotFoundMessage: () -> String {
    override fun invoke() = "Target layer not found"
}
