/*
 * Registers the switch box bindings: the four thumb and track color keys, the enabled key and the
 * current value key map to BindingsMap17_1, BindingsMap17_2 and BindingsMap17_3, in that order.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.params.JGONodeAttributeKey

internal val BindingsMap17: AttributeBindingScope.() -> Unit = {
  applyAttributes(
    arrayOf(
      JGONodeAttributeKey.SWITCHBOX_ON_THUMB_COLOR,
      JGONodeAttributeKey.SWITCHBOX_OFF_THUMB_COLOR,
      JGONodeAttributeKey.SWITCHBOX_ON_TRACK_COLOR,
      JGONodeAttributeKey.SWITCHBOX_OFF_TRACK_COLOR,
    ),
    BindingsMap17_1,
  )

  applyAttributes(arrayOf(JGONodeAttributeKey.FORMFIELDBOX_ENABLED), BindingsMap17_2)

  applyAttributes(arrayOf(JGONodeAttributeKey.FORMFIELDBOX_CURRENTVALUE), BindingsMap17_3)
}
