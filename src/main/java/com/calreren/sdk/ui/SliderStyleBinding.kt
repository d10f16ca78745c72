/*
 * Builds a SliderStyle from the box's thumb and track sizes, colors, step count and orientation,
 * and stores it in the view state's image field.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.JGOSliderBox
import com.calreren.sdk.box.SliderBox
import com.calreren.sdk.box.SliderStyle
import com.calreren.sdk.ui.compose.VisibilityViewState
import com.calreren.sdk.util.HexColor
import com.calreren.sdk.util.NamedColors

internal object SliderStyleBinding : (SliderView, SliderBox) -> Unit {
    override fun invoke(view: SliderView, box: SliderBox) {
        // Each numeric value is cast to Number, so a null value throws instead of taking a
        // default. A color falls back to transparent when HexColor.parse returns null. A step
        // count of zero or less becomes 0. Only "vertical", in any letter case, selects VERTICAL.
        val style = SliderStyle(
            thumbRadius = (box.thumbRadius.value as Number).toFloat(),
            trackHeight = (box.trackHeight.value as Number).toFloat(),
            thumbColor = HexColor.parse(box.thumbColor.value)
                ?: NamedColors.TRANSPARENT,
            minTrackColor = HexColor.parse(box.minTrackColor.value)
                ?: NamedColors.TRANSPARENT,
            maxTrackColor = HexColor.parse(box.maxTrackColor.value)
                ?: NamedColors.TRANSPARENT,
            tickCount = (box.steps.value as Number).toInt().takeIf { it > 0 } ?: 0,
            orientation = if ((box.orientation.value as String?)
                    .equals("vertical", ignoreCase = true)
            ) JGOSliderBox.Orientation.VERTICAL
            else JGOSliderBox.Orientation.HORIZONTAL
        )
        (view as VisibilityViewState).image.value = style
    }
}
