/*
 * Maps an image box's position, size and repeat attributes onto the position, gravity and repeat
 * states of an image layer, looking the position up by name and deriving repeat from the size
 * gravity.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.ImageBox2
import com.calreren.sdk.box.JGOImageBox.ImagePosition
import com.calreren.sdk.box.JGOImageBox.ImageRepeat
import com.calreren.sdk.box.JGOImageGravity
import com.calreren.sdk.box.params.ProportionalType
import com.calreren.sdk.ui.compose.ImageLayerState

object ImageLayoutBinding : (ImageBindTarget, ImageBox2) -> Unit {
    override fun invoke(bind: ImageBindTarget, linkedBox: ImageBox2) {
        // Targets that are not ImageBindable are left untouched.
        if (bind !is ImageBindable) {
            return
        }

        val positionName: String? = linkedBox.imagePosition.getCachedOrEval() as String?
        val position = if (positionName.isNullOrEmpty()) {
            ImagePosition.TOP_LEFT
        } else {
            ImagePosition.sPositionMappings[positionName] ?: ImagePosition.TOP_LEFT
        }

        val gravity = linkedBox.imageSize.getCachedOrEval()

        // Repeat comes from the box only for NATURAL and CONTAIN, and COVER or STRETCH force
        // ImageRepeat.NONE even when the box sets a repeat. A size value that is not a
        // JGOImageGravity throws ClassCastException.
        val repeat = when (linkedBox.imageSize.getCachedOrEval() as JGOImageGravity) {
            JGOImageGravity.NATURAL,
            JGOImageGravity.CONTAIN -> linkedBox.imageRepeat.getCachedOrEval()
            JGOImageGravity.COVER,
            JGOImageGravity.STRETCH -> ImageRepeat.NONE
        }

        val isProportionalDimension =
            linkedBox.boundsAttrs.intrinsicWidth.expression?.type == ProportionalType.INSTANCE
                || linkedBox.boundsAttrs.intrinsicHeight.expression?.type == ProportionalType.INSTANCE

        // An ImageBindable target must also be an ImageLayerState, or this cast throws.
        val imageLayer = bind as ImageLayerState
        imageLayer.position.value = position
        imageLayer.gravity.value = gravity
        imageLayer.repeat.value = repeat
    }
}
