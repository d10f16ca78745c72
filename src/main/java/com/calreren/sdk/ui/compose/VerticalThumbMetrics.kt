package com.calreren.sdk.ui.compose

import androidx.compose.foundation.x0_2
import androidx.compose.ui.node.h0_2
import kotlin.Pair
import u.f_2
import v.e_2

/**
 * Thumb metrics for a vertical bar; passes a different draw-area dimension than the horizontal
 * one.
 */
internal class VerticalThumbMetrics(
    private val state: x0_2
) : (e_2) -> Pair<Float, Float> {
    override fun invoke(drawScrollBar: e_2): Pair<Float, Float> {
        return state.scrollThumbOffsetAndLength(f_2.b((drawScrollBar as h0_2).g()))
    }
}
