/*
 * Captures a signature image from a signature layer on screen. Parameter 0 is unboxed to a Box,
 * which must be a SignatureBox whose cached node is a SceneElement. Capture options are then
 * parsed from parameter 1 and passed to that element's captureImage. Each failed check, and any
 * exception from the capture, is logged as an error and yields null.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.Box
import com.calreren.sdk.box.SignatureBox
import com.calreren.sdk.network.unbox
import com.calreren.sdk.ui.CaptureOptionsParser
import com.calreren.sdk.ui.SceneElement
import com.calreren.sdk.ui.compose.ImageCaptureViewState

class CaptureSignatureAction(val params: ActionParams): Action{
    companion object {
        internal const val TAG = "JGOADCaptureSignature"
    }
    override suspend fun perform(context: ActionContext) : Any? {
        val layer = params.get(0).unbox<Box>()
        if(layer == null) {
            context.logger.error(tag = TAG, message = { "Target layer not found" })
            return null
        }
        if (layer !is SignatureBox) {
            context.logger.error(tag = TAG, message = { "Target layer is not a signature box" })
            return null
        }
        val view = layer.cachedNode as? SceneElement
        if(view == null) {
            context.logger.error(tag = TAG, message = { "Target layer has no view" })
            return null
        }
        // Options start at index 1 because index 0 holds the target layer.
        val options = CaptureOptionsParser.parseOptions(params, 1)
        // If the scene element is not an ImageCaptureViewState, the cast throws
        // ClassCastException, which the catch below turns into a logged null result.
        return try {
            (view as ImageCaptureViewState).captureImage(options)
        } catch (e: Throwable) {
            context.logger.error(tag = TAG, throwable = e, message = { "Signature capture failed" })
            null
        }
    }
}
