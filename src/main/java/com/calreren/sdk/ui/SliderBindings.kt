package com.calreren.sdk.ui

import com.calreren.sdk.box.params.JGONodeAttributeKey

/**
 * Slider bindings, onto the slider's view state (VisibilityViewState): the style keys rebuild the
 * whole SliderStyle, the range and current value give the thumb's position as a fraction, and
 * visibility follows the box.
 */
internal object SliderBindings : (AttributeBindingScope) -> Unit {
    override fun invoke(scope: AttributeBindingScope) {
        scope.applyAttributes(
            arrayOf(
                JGONodeAttributeKey.SLIDERBOX_THUMB_RADIUS,
                JGONodeAttributeKey.SLIDERBOX_TRACK_HEIGHT,
                JGONodeAttributeKey.SLIDERBOX_THUMB_COLOR,
                JGONodeAttributeKey.SLIDERBOX_MIN_TRACK_COLOR,
                JGONodeAttributeKey.SLIDERBOX_MAX_TRACK_COLOR,
                JGONodeAttributeKey.SLIDERBOX_STEPS,
                JGONodeAttributeKey.BOX_ORIENTATION,
            ),
            SliderStyleBinding,
        )
        scope.applyAttributes(
            arrayOf(
                JGONodeAttributeKey.SLIDERBOX_MIN_VALUE,
                JGONodeAttributeKey.SLIDERBOX_MAX_VALUE,
                JGONodeAttributeKey.FORMFIELDBOX_CURRENTVALUE,
            ),
            SliderAlphaBinding,
        )
        scope.applyAttributes(arrayOf(JGONodeAttributeKey.BOX_VISIBLE), SliderVisibilityBinding)
    }
}
