/*
 * Sets the toggle's checked field from the box's current value, using false when the conversion
 * returns null.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.SwitchBox
import com.calreren.sdk.ui.compose.ToggleViewState

internal val BindingsMap17_3: ComposeBindScope.(SwitchBox) -> Unit = { linkedBox ->
  (this as ToggleViewState).checked.value =
    coil.a_2.F(linkedBox.currentValueAttr.current()) ?: false
}
