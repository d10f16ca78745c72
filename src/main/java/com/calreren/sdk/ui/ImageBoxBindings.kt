/*
 * Hands the scope three image-box bindings, each with the attribute keys it covers: size, position
 * and repeat go to ImageLayoutBinding, the source goes to ImageSourceBinding, and pan and zoom go
 * to ImagePanZoomBinding.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.params.JGONodeAttributeKey

object ImageBoxBindings : (AttributeBindingScope) -> Unit {
    override fun invoke(scope: AttributeBindingScope) {
        // These three keys share one binding because ImageLayoutBinding reads them together, and
        // the repeat it sets depends on the size value.
        scope.applyAttributes(
            arrayOf(
                JGONodeAttributeKey.IMAGEBOX_IMAGE_SIZE,
                JGONodeAttributeKey.IMAGEBOX_IMAGE_POSITION,
                JGONodeAttributeKey.IMAGEBOX_IMAGE_REPEAT
            ), ImageLayoutBinding
        )
        scope.applyAttributes(
            arrayOf(JGONodeAttributeKey.IMAGEBOX_IMAGE_SOURCE),
            ImageSourceBinding
        )
        // The pan/zoom binding only reads the values and applies nothing
        scope.applyAttributes(
            arrayOf(
                JGONodeAttributeKey.IMAGEBOX_PAN_X,
                JGONodeAttributeKey.IMAGEBOX_PAN_Y,
                JGONodeAttributeKey.IMAGEBOX_ZOOM
            ),
            ImagePanZoomBinding
        )
    }
}
