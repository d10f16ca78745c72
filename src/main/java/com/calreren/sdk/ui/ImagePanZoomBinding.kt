/*
 * Acts only when the box is an ImageBox with zoomed set and the target is PanZoomBindable. It then
 * converts pan X, pan Y and zoom from any Number to Float.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.ImageBox
import com.calreren.sdk.box.ImageBox2

object ImagePanZoomBinding : (ImageBindTarget, ImageBox2) -> Unit {
    override fun invoke(bind: ImageBindTarget, linkedBox: ImageBox2) {
        if (linkedBox is ImageBox && linkedBox.zoomed) {
            if (bind is PanZoomBindable) {
                // A value that is not a Number throws ClassCastException.
                val panX = (linkedBox.panX.getCachedOrEval() as Number).toFloat()
                val panY = (linkedBox.panY.getCachedOrEval() as Number).toFloat()
                val zoom = (linkedBox.zoom.getCachedOrEval() as Number).toFloat()
            }
        }
    }
}
