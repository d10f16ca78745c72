/*
 * Converts the state into dp values for the callback: the image's left and top edges within the
 * view, and its scale relative to the tile size.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.toSize

internal class ReportPanZoomAction(
  private val panZoomState: PanZoomState,
  private val onPanZoom: (offsetX: Float, offsetY: Float, zoom: Float) -> Unit,
  private val thisWith: Density,
) : () -> Unit {
  override fun invoke() {
    val unsafePanRatio =
      ContentScale.Fit.computeScaleFactor(
        panZoomState.tileSize.toSize(),
        panZoomState.getSize().toSize(),
      ).scaleX

    with(thisWith) {
      // x is the view's half width, minus the zoomed fitted half width, plus the zoomed offset.
      // For a 1000 px view, a 2000 px tile (fit 0.5), zoom 1 and offset 0, x is 0.
      onPanZoom.invoke(
        (
          panZoomState.getSize().width.toDp() / 2f -
            (panZoomState.getZoom() * (panZoomState.tileSize.width * unsafePanRatio)).toDp() / 2f +
            (panZoomState.getZoom() * panZoomState.getOffset().x).toDp()
        ).value,
        (
          panZoomState.getSize().height.toDp() / 2f -
            (panZoomState.getZoom() * (panZoomState.tileSize.height * unsafePanRatio)).toDp() / 2f +
            (panZoomState.getZoom() * panZoomState.getOffset().y).toDp()
        ).value,
        (panZoomState.getZoom() * unsafePanRatio).toDp().value,
      )
    }
  }
}
