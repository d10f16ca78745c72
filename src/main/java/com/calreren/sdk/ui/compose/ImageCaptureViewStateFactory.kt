/*
 * Builds an ImageCaptureViewState for each ViewNode, handing every one the same capture and clear
 * callbacks given at construction.
 */
package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.ViewNode

/**
 * Factory used to create the equivalent [ImageCaptureViewState].
 */
private class ImageCaptureViewStateFactory(
    private val capture: (Any, Any) -> Any?,
    private val clear: () -> Unit,
) : (ViewNode) -> ImageCaptureViewState {
    override fun invoke(view: ViewNode) = ImageCaptureViewState(view, capture, clear)
}
