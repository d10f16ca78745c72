/*
 * Follows one touch gesture from the first down until every pointer lifts or another handler
 * consumes a change. Zoom, rotation and pan are summed until their motion passes the touch slop.
 * After that, each event's own changes go to onGesture. Moved changes are consumed only when
 * onGesture returns true, so a caller can let events fall through to parent handlers mid-gesture.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.math.PI
import kotlin.math.abs

/**
 * Works like Compose PointerInputScope.detectTransformGestures but with the ability to pause event
 * consumption.
 */
internal suspend fun AwaitPointerEventScope.detectTransformGesturesLoop(
  panZoomLock: Boolean,
  onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Boolean,
) {
  var rotation = 0f
  var zoom = 1f
  var pan = Offset.Zero
  var pastTouchSlop = false
  val touchSlop = viewConfiguration.touchSlop
  var lockedToPanZoom = false
  // The gesture starts even if the down was already consumed, because requireUnconsumed is false.
  awaitFirstDown(requireUnconsumed = false)
  do {
    val event = awaitPointerEvent()
    // A change consumed elsewhere cancels the gesture: nothing is reported for this event, and the
    // loop exits.
    val canceled = event.changes.any { it.isConsumed }
    if (!canceled) {
      val zoomChange = event.calculateZoom()
      val rotationChange =
        event.changes
          .filter { it.previousPressed && it.pressed }
          .count()
          .let { count ->
            when {
              // Rotation needs at least two pointers pressed in both the previous and the current
              // event, so one finger never rotates.
              count < 2 -> 0f
              else -> {
                var totalRotation = 0f
                var weights = 0f
                val currentCentroid = event.calculateCentroid(useCurrent = true)
                val previousCentroid = event.calculateCentroid(useCurrent = false)
                event.changes.filter { it.previousPressed }.forEach { change ->
                  when {
                    !change.pressed -> Unit
                    else -> {
                      val previousOffset = change.previousPosition - previousCentroid
                      val currentOffset = change.position - currentCentroid
                      val previousAngle = kotlin.math.atan2(previousOffset.y, previousOffset.x) * 180f / PI.toFloat()
                      val currentAngle = kotlin.math.atan2(currentOffset.y, currentOffset.x) * 180f / PI.toFloat()
                      var angleDelta = currentAngle - previousAngle
                      // Pointers farther from the centroid weigh more; the weight is the length of
                      // the averaged previous and current offsets.
                      val weight =
                        (currentOffset + previousOffset).getDistance() / 2f
                      // This wraps deltas into -180..180, so moving from 170 to -170 degrees
                      // counts as +20, not -340.
                      when {
                        angleDelta > 180f -> angleDelta -= 360f
                        angleDelta < -180f -> angleDelta += 360f
                      }
                      totalRotation += angleDelta * weight
                      weights += weight
                    }
                  }
                }
                // If every pointer sits on the centroid, the weights sum to 0 and the rotation is
                // 0 rather than a division by zero.
                when (weights) {
                  0f -> 0f
                  else -> totalRotation / weights
                }
              }
            }
          }
      val panChange = event.calculatePan()

      // Until the slop is passed, changes are only accumulated and nothing is sent to onGesture.
      if (!pastTouchSlop) {
        zoom *= zoomChange
        rotation += rotationChange
        pan += panChange

        val centroidSize = event.calculateCentroidSize(useCurrent = false)
        // Each total becomes pixels of motion: zoom 1.1 over a centroid size of 100 gives 10, and
        // 5 degrees gives about 8.7 of arc.
        val zoomMotion = abs(1 - zoom) * centroidSize
        val rotationMotion = abs(rotation * PI.toFloat() * centroidSize / 180f)
        val panMotion = pan.getDistance()

        if (zoomMotion > touchSlop ||
          rotationMotion > touchSlop ||
          panMotion > touchSlop
        ) {
          pastTouchSlop = true
          // The lock is set once, when the slop is first passed; while locked, rotation is
          // reported as 0.
          lockedToPanZoom = panZoomLock && rotationMotion < touchSlop
        }
      }

      if (pastTouchSlop) {
        val centroid = event.calculateCentroid(useCurrent = false)
        val rotationChangeOrZero = if (lockedToPanZoom) 0f else rotationChange

        // Per-event changes are reported here, not the accumulated totals.
        val consumed = onGesture(centroid, panChange, zoomChange, rotationChangeOrZero)

        if (consumed) {
          event.changes.forEach {
            if (it.positionChanged()) {
              it.consume()
            }
          }
        }
      }
    }
  } while (!canceled && event.changes.any { it.pressed })
}
