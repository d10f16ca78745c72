/*
 * Builds a SwitchStyle from a switch box's four color attributes and stores it in the toggle
 * state's label field.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.SwitchBox
import com.calreren.sdk.box.SwitchStyle
import com.calreren.sdk.ui.compose.ToggleViewState
import com.calreren.sdk.util.HexColor
import com.calreren.sdk.util.NamedColors

/**
 * Each color that HexColor.parse cannot read falls back on its own, thumbs to white and tracks to
 * black, so one bad attribute leaves the other three intact.
 */
internal val BindingsMap17_1: ComposeBindScope.(SwitchBox) -> Unit = { linkedBox ->
  val onThumbColor = HexColor.parse(linkedBox.onThumbColor.current()) ?: NamedColors.WHITE
  val offThumbColor = HexColor.parse(linkedBox.offThumbColor.current()) ?: NamedColors.WHITE
  val onTrackColor = HexColor.parse(linkedBox.onTrackColor.current()) ?: NamedColors.BLACK
  val offTrackColor = HexColor.parse(linkedBox.offTrackColor.current()) ?: NamedColors.BLACK

  (this as ToggleViewState).label.value =
    SwitchStyle(onThumbColor, offThumbColor, onTrackColor, offTrackColor)
}
