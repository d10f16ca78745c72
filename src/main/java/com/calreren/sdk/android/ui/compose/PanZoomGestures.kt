/*
 * Builds the handler once, then restarts detection for each gesture with the pan-zoom lock off.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.panZoomGestures(
  state: PanZoomState,
  onPanZoom: () -> Unit,
) {
  val onGesture = PanZoomGestureHandler(this, state, onPanZoom)
  forEachGesture { detectTransformGesturesConditionally(false, onGesture) }
}
