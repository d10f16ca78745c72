/*
 * Applies one transform step to PanZoomState and ignores rotation. Pan is divided by the current
 * zoom, zoom is multiplied and clamped, and the offset is clamped to the view. onPanZoom is then
 * called, and the result tells the gesture loop whether to consume.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.toSize
import kotlin.math.abs

internal class PanZoomGestureHandler(
  private val pointerInputScope: PointerInputScope,
  private val state: PanZoomState,
  private val onPanZoom: () -> Unit,
) : (Offset, Offset, Float, Float) -> Boolean {
  override operator fun invoke(
    p1: Offset,
    p2: Offset,
    p3: Float,
    p4: Float,
  ): Boolean {
    val pan = p2
    val zoom = p3

    val newOffset = state.getOffset() + pan / state.getZoom()

    val unsafePanRatio =
      ContentScale.Fit.computeScaleFactor(
        state.tileSize.toSize(),
        state.getSize().toSize(),
      ).scaleX
    // Zoom is kept between 1 and the density divided by the fit scale
    val maxZoom = pointerInputScope.density * (1 / unsafePanRatio)
    // With density 2 and a fit scale of 0.5, maxZoom is 4, so a product of 5 becomes 4.
    state.zoom = (state.getZoom() * zoom).coerceIn(1f, maxZoom)

    val newBounds =
      ContentScale.Fit.computeScaleFactor(
        state.tileSize.toSize(),
        pointerInputScope.size.toSize(),
      )
    val extraHeight =
      Size(
        newBounds.scaleX * state.tileSize.width,
        newBounds.scaleY * state.tileSize.height,
      )
    // The limit is half the zoomed image's overflow in unzoomed units: for view and fitted width
    // 1000 at zoom 2, x stays within -250..250.
    val topLeftX =
      -(state.getZoom() * extraHeight.width - pointerInputScope.size.width) / 2f / state.getZoom()
    val topLeft =
      Offset(
        topLeftX.coerceAtMost(0f),
        (-(state.getZoom() * extraHeight.height - pointerInputScope.size.height) / 2f / state.getZoom())
          .coerceAtMost(0f),
      )

    state.offset =
      Offset(
        newOffset.x.coerceIn(topLeft.x, -topLeft.x),
        newOffset.y.coerceIn(topLeft.y, -topLeft.y),
      )
    onPanZoom()

    // Returns true for zoom-only steps, or when the main pan axis was not clamped; a pan pushed
    // against an edge gives false.
    val rotationHandled = pan == Offset.Zero

    return rotationHandled ||
      when {
        abs(pan.x) > abs(pan.y) -> {
          newOffset.x == state.getOffset().x
        }
        else -> newOffset.y == state.getOffset().y
      }
  }
}
