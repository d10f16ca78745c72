/*
 * Writes the box's resolved image source into the state the target carries: ImageLayerState for
 * ImageBindable targets, and PlainViewState for PanZoomBindable ones.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.ImageBox2
import com.calreren.sdk.ui.compose.ImageLayerState
import com.calreren.sdk.ui.compose.PlainViewState

object ImageSourceBinding : (ImageBindTarget, ImageBox2) -> Unit {
    override fun invoke(bind: ImageBindTarget, linkedBox: ImageBox2) {
        // ImageBindable is checked first when a target is both, and a target that is neither gets
        // no change.
        if (bind is ImageBindable) {
            (bind as ImageLayerState).imageSource.value = linkedBox.resolveImageSource()
        } else if (bind is PanZoomBindable) {
            (bind as PlainViewState).imageSource.value = linkedBox.resolveImageSource()
        }
    }
}
