/*
 * Turns a finished horizontal drag into a swipe action. Each drag delta is added to offsetX, which
 * is reset to zero on drag start and on cancel. When the drag ends, a total above 10 queues the
 * swipe child's swipeRight action, and a total below -10 queues swipeLeft. An action is queued
 * only if the child exists, is enabled and has that action. Drags within ±10 do nothing.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import com.calreren.sdk.box.Box
import com.calreren.sdk.ui.SceneMarker

internal class SwipeGestureBlock(
    private val scrollModel: SceneMarker,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerScope: PointerInputScope) {
        // offsetX is local to this invoke call, so all the callbacks of this detector share it.
        var offsetX = 0.0f
        // The checks are strict, so a total of exactly 10 does nothing; drags of 6 and 5 add up to
        // 11 and trigger swipeRight.
        val swipeSensitivity = 10.0f
        pointerScope.detectHorizontalDragGestures(
            onDragStart = { offsetX = 0.0f },
            onDragEnd = {
                // A positive drag distance triggers the right swipe action, a negative one the left swipe action
                if (offsetX > swipeSensitivity) {
                    val enabled = (scrollModel as Box).swipeChild?.isEnabled ?: false
                    if (enabled) {
                        val boxElement = scrollModel.swipeChild
                        if (boxElement != null) {
                            val context = boxElement.params.app.context
                            if (boxElement.swipeRight != null) context.actionQueue.queueActionItem(
                                boxElement.swipeRight
                            )
                        }
                    }
                } else if (offsetX < -swipeSensitivity) {
                    // This branch uses the same cast; if scrollModel is not a Box, it throws here
                    // too.
                    val enabled = (scrollModel as Box).swipeChild?.isEnabled ?: false
                    if (enabled) {
                        val boxElement = scrollModel.swipeChild
                        if (boxElement != null) {
                            val context = boxElement.params.app.context
                            if (boxElement.swipeLeft != null) context.actionQueue.queueActionItem(
                                boxElement.swipeLeft
                            )
                        }
                    }
                }
            },
            onDragCancel = { offsetX = 0.0f },
            onHorizontalDrag = { _, dragAmount -> offsetX = offsetX + dragAmount },
        )
    }
}
