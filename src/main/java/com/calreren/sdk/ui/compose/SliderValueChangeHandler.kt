/*
 * Slider change callback. It stores the new position in the view state, then writes the value,
 * scaled into the box's minimum-to-maximum range, to the box as text.
 */
package com.calreren.sdk.ui.compose

import com.calreren.sdk.box.SliderBox
import com.calreren.sdk.ui.JGOSliderViewModel

internal class SliderValueChangeHandler(
    val state: VisibilityViewState,
    val viewModel: JGOSliderViewModel,
) : Function1<Float, Unit> {
    override fun invoke(newValue: Float) {
        // alpha is updated first, so the slider shows the new position whatever the box does with
        // the text.
        state.alpha.value = newValue
        val box = viewModel as SliderBox
        // Example: with min 10, max 20 and newValue 0.5, the value is (20 - 10) * 0.5 + 10 = 15
        // before it is turned into text. The cast fails if the view model is not a SliderBox.
        val minimum = (box.minValue.value as Number).toFloat()
        // Maps the slider fraction onto the box's value range
        box.setTextValue(
            coil.a_2.S(((box.maxValue.value as Number).toFloat() - minimum) * newValue + minimum).toString()
        )
    }
}
