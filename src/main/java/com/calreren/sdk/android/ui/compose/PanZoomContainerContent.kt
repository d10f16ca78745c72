/*
 * Reruns ZoomableImage with the captured modifier, state and callback when invoked with a
 * Composer. It sets the low bit of the captured change flags before passing them through
 * updateChangedFlags.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PanZoomContainerContent
  (
  private val modifier: Modifier,
  private val panZoomState: PanZoomState,
  private val onPanZoom: () -> Unit,
  private val changed: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(
    p0: Composer,
    p1: Int,
  ) {
    ZoomableImage(
      modifier,
      panZoomState,
      onPanZoom,
      p0,
      updateChangedFlags(changed or 1),
    )
  }
}
