package com.calreren.sdk.ui.compose

import androidx.compose.foundation.lazy.w_2
import androidx.compose.ui.node.h0_2
import kotlin.Pair
import u.f_2
import v.e_2

/**
 * Lazy-list counterpart of the vertical metrics, using the list state's calculation.
 */
internal class LazyVerticalThumbMetrics(
    private val state: w_2,
) : (e_2) -> Pair<Float, Float> {
    override fun invoke(drawScrollBar: e_2): Pair<Float, Float> {
        return state.lazyListThumbOffsetAndLength(f_2.b((drawScrollBar as h0_2).g()))
    }
}
