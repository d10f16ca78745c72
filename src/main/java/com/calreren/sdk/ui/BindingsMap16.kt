/*
 * Binds slider box attributes onto a JGOSliderViewState. Each applyAttributes call pairs a set of
 * attribute keys with a handler that casts the target state and copies the box's current values
 * into its observable fields. A current value whose text form is not a float, such as "abc", is
 * stored as 0f.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.SliderBox
import com.calreren.sdk.box.params.JGONodeAttributeKey

internal val BindingsMap16: AttributeBindingScope.() -> Unit = {

  val bindSliderColors = fun JGOSliderViewState.(linkedBox: SliderBox) {
    // Colors are passed in this order: min track, max track, thumb.
    colors.value = SliderColors(
      linkedBox.sliderboxMinTrackColor.current(),
      linkedBox.sliderboxMaxTrackColor.current(),
      linkedBox.sliderboxThumbColor.current(),
    )
  }

  applyAttributes(
    arrayOf(
      JGONodeAttributeKey.SLIDERBOX_THUMB_RADIUS,
      JGONodeAttributeKey.SLIDERBOX_TRACK_HEIGHT,
      JGONodeAttributeKey.SLIDERBOX_MIN_VALUE,
      JGONodeAttributeKey.SLIDERBOX_MAX_VALUE,
      JGONodeAttributeKey.SLIDERBOX_THUMB_COLOR,
      JGONodeAttributeKey.SLIDERBOX_MIN_TRACK_COLOR,
      JGONodeAttributeKey.SLIDERBOX_MAX_TRACK_COLOR,
      JGONodeAttributeKey.BOX_ORIENTATION,
    )
  ) { linkedBox: SliderBox ->
    (this as JGOSliderViewState).run {
      // Range and colors are rewritten together whenever any key in this group changes.
      rangeStart.value = linkedBox.sliderboxMinValue.current()
      rangeEnd.value = linkedBox.sliderboxMaxValue.current()
      bindSliderColors(linkedBox)
    }
  }

  applyAttributes(arrayOf(JGONodeAttributeKey.FORMFIELDBOX_ENABLED)) { linkedBox: SliderBox ->
    (this as JGOSliderViewState).enabled.value = linkedBox.isEnabled()
  }

  applyAttributes(arrayOf(JGONodeAttributeKey.FORMFIELDBOX_CURRENTVALUE)) { linkedBox: SliderBox ->
    (this as JGOSliderViewState).currentValue.value =
      linkedBox.formfieldboxCurrentValue.current().toString().toFloatOrNull() ?: 0f
  }
}
