/*
 * Copies the switch box's enabled flag into the toggle state's enabled field.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.SwitchBox
import com.calreren.sdk.ui.compose.ToggleViewState

internal val BindingsMap17_2: ComposeBindScope.(SwitchBox) -> Unit = { linkedBox ->
  (this as ToggleViewState).enabled.value = linkedBox.isEnabled()
}
