/*
 * Works out where the slider's current value lies between its min and max bounds, and stores that
 * fraction as the view state's alpha.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.SliderBox
import com.calreren.sdk.ui.compose.VisibilityViewState
import kotlin.math.max
import kotlin.math.min

internal object SliderAlphaBinding : (SliderView, SliderBox) -> Unit {
    override fun invoke(view: SliderView, box: SliderBox) {
        val min = (box.minValue.value as Number).toFloat()
        val max = (box.maxValue.value as Number).toFloat()
        // If the call returns null, the value falls back to min.
        val value = coil.a_2.J(box.currentValueAttr.value) ?: min

        // Sorting the bounds keeps a reversed range working: min 10, max 0 and value 2.5 give
        // 0.25. Nothing clamps the value, so a value outside the range gives a fraction below 0 or
        // above 1.
        val minValue = min(min, max)
        val maxValue = max(min, max)

        // Position of the current value within the range, as a fraction from 0 to 1.
        val fraction = if (minValue == maxValue) {
            // An empty range would divide by zero, so it maps to 0.
            0f
        } else {
            (value - minValue) / (maxValue - minValue)
        }
        (view as VisibilityViewState).alpha.value = fraction
    }
}
