package com.calreren.sdk.box

import com.calreren.sdk.util.HexColor

/**
 * How a slider box draws (SliderStyleBinding builds it from the box): thumb and track sizes and
 * colours, the number of steps (0 = continuous) and the orientation. The slider itself runs over the
 * fraction 0..1; SliderValueChangeHandler maps it onto the box's own range.
 */
data class SliderStyle(
    val thumbRadius: Float,
    val trackHeight: Float,
    val thumbColor: HexColor,
    val minTrackColor: HexColor,
    val maxTrackColor: HexColor,
    val tickCount: Int,
    val orientation: JGOSliderBox.Orientation,
) {
    /** The slider's steps between the ends: the tick count. */
    val steps: Int get() = tickCount

    /** The lower end of the slider's value range (a fraction). */
    val minValue: Float get() = 0f

    /** The upper end of the slider's value range (a fraction). */
    val maxValue: Float get() = 1f
}
