/*
 * Reads ScrollingModel's Y offset for ScrollDeltaFlow, and a non-Float value throws
 * ClassCastException.
 */
package com.calreren.sdk.ui.compose

internal class ScaleYProvider(
    private val scrollingModifier: ScrollingModel
) : () -> Float {
    override fun invoke(): Float = scrollingModifier.scrollOffsetY.getValue() as Float
}
