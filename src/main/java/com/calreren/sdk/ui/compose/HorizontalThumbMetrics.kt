/*
 * Supplies ScrollBarThumbDrawer with a thumb offset and length for a ScrollState, computed fresh
 * on every draw pass.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.Pair
import u.f_2

internal class HorizontalThumbMetrics(
    private val state: ScrollState
) : (DrawScope) -> Pair<Float, Float> {
    override fun invoke(drawScrollBar: DrawScope): Pair<Float, Float> {
        // Passes f_2.d where VerticalThumbMetrics passes f_2.b, and throws ClassCastException if
        // the scope is not a ContentDrawScope.
        return state.scrollThumbOffsetAndLength(f_2.d((drawScrollBar as ContentDrawScope).g()))
    }
}
