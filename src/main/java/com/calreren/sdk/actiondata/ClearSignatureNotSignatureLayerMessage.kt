/*
 * Produces the fixed text requiring the target to be a signature layer.
 */
package com.calreren.sdk.actiondata

private object ClearSignatureNotSignatureLayerMessage: () -> String {
    override fun invoke() = "Target must be a signature layer"
}
