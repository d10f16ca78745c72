/*
 * Stores each reported layout size in the state, where the zoom limits and pan reporting read it.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.ui.layout.LayoutCoordinates

internal class PanZoomSizeListener(
  private val state: PanZoomState,
) : (LayoutCoordinates) -> Unit {
  override fun invoke(coordinates: LayoutCoordinates) {
    state.size = coordinates.size
  }
}
