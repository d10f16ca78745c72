package com.calreren.sdk.ui.compose

import androidx.compose.foundation.x0_2
import androidx.compose.ui.node.h0_2
import kotlin.Pair
import u.f_2
import v.e_2

/**
 * Thumb metrics for a horizontal bar; the cast throws for any other scope type.
 */
internal class HorizontalThumbMetrics(
    private val state: x0_2
) : (e_2) -> Pair<Float, Float> {
    override fun invoke(drawScrollBar: e_2): Pair<Float, Float> {
        return state.scrollThumbOffsetAndLength(f_2.d((drawScrollBar as h0_2).g()))
    }
}
