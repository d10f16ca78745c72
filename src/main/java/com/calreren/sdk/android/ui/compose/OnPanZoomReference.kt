/*
 * Forwards offset and zoom unchanged to the captured receiver's onPanZoom, so it can serve as a
 * plain callback.
 */
package com.calreren.sdk.android.ui.compose

import com.calreren.sdk.ui.TraySceneBox

internal class OnPanZoomReference(private val receiver: TraySceneBox) : (Float, Float, Float) -> Unit {
    override fun invoke(offsetX: Float, offsetY: Float, zoom: Float) =
        receiver.onPanZoom(offsetX, offsetY, zoom)
}
