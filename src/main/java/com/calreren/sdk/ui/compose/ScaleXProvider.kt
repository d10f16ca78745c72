/*
 * Reads ScrollingModel's X offset for LazyScrollDeltaFlow, and a non-Float value throws
 * ClassCastException.
 */
package com.calreren.sdk.ui.compose

internal class ScaleXProvider(
    private val scrollingModifier: ScrollingModel
) : () -> Float {
    override fun invoke(): Float = scrollingModifier.scrollOffsetX.getValue() as Float
}
