/*
 * Reruns the source-based ZoomableImage with the captured modifier, source, pan-zoom and size
 * callbacks when invoked with a Composer. It sets the low bit of the captured change flags before
 * passing them through updateChangedFlags.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ZoomableImagePanZoomStateContent(
  private val modifier: Modifier,
  private val source: String,
  private val onPanZoom: (offsetX: Float, offsetY: Float, zoom: Float) -> Unit,
  private val onNaturalSizeDetermined: (Int, Int) -> Unit,
  private val changed: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(
    p0: Composer,
    p1: Int,
  ) {
    ZoomableImage(
      modifier,
      source,
      onPanZoom,
      onNaturalSizeDetermined,
      p0,
      updateChangedFlags(changed or 1),
    )
  }
}
