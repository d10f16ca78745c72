/*
 * Draws the preview tiles first and then the full tiles, so the full tiles paint over them.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.ui.graphics.drawscope.DrawScope

internal class DrawTilesCanvasAction(
  private val panZoomState: PanZoomState,
) : (DrawScope) -> Unit {
  override fun invoke(p1: DrawScope) {
    p1.drawTiles(panZoomState, isPreviewTile = true)
    p1.drawTiles(panZoomState, isPreviewTile = false)
  }
}
