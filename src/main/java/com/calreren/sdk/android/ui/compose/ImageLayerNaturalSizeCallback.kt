/*
 * Adapts a SceneBoxLayout to a two-Int callback, forwarding a natural width and height to its
 * onNaturalSizeDetermined.
 */
package com.calreren.sdk.android.ui.compose

import com.calreren.sdk.ui.SceneBoxLayout

internal class ImageLayerNaturalSizeCallback(
    private val receiver: SceneBoxLayout,
) :
    Function2<Int, Int, Unit> {
    operator override fun invoke(width: Int, height: Int) {
        receiver.onNaturalSizeDetermined(width, height)
    }
}
