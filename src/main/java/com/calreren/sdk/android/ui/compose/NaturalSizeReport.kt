/*
 * Reports the state's tile width and height to the callback.
 */
package com.calreren.sdk.android.ui.compose

internal suspend fun reportNaturalSize(
  onNaturalSizeDetermined: (Int, Int) -> Unit,
  panZoomState: PanZoomState,
) {
  onNaturalSizeDetermined.invoke(
    panZoomState.tileSize.width,
    panZoomState.tileSize.height,
  )
}
