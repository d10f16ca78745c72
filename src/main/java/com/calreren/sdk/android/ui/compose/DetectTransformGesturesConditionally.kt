/*
 * Runs one transform gesture inside a single pointer event scope, passing the lock flag and the
 * handler through. The handler's return value decides whether events are consumed.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectTransformGesturesConditionally(
  panZoomLock: Boolean,
  onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Boolean,
) {
  awaitPointerEventScope { detectTransformGesturesLoop(panZoomLock, onGesture) }
}
