/*
 * Supplies ScrollBarThumbDrawer with a thumb offset and length for a LazyListState, computed fresh
 * on every draw pass.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.Pair
import u.f_2

internal class LazyVerticalThumbMetrics(
    private val state: LazyListState,
) : (DrawScope) -> Pair<Float, Float> {
    override fun invoke(drawScrollBar: DrawScope): Pair<Float, Float> {
        // Passes f_2.b where LazyHorizontalThumbMetrics passes f_2.d, and throws
        // ClassCastException if the scope is not a ContentDrawScope.
        return state.lazyListThumbOffsetAndLength(f_2.b((drawScrollBar as ContentDrawScope).g()))
    }
}
