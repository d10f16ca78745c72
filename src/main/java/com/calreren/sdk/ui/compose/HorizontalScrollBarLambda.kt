/*
 * Computes a pager's horizontal scroll-bar range by passing the pager state and the drawing area's
 * width to scrollBarRange.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class HorizontalScrollBarLambda(
    private val state: PagerState,
) : (DrawScope) -> Pair<Float, Float> {

    override fun invoke(drawScrollBar: DrawScope): Pair<Float, Float> {
        return scrollBarRange(state, drawScrollBar.size.width)
    }
}
