/*
 * Pops the top scene off the shared scene stack and renders the scene now on top as the root. It
 * uses the reverse of the popped scene's transition, or FADE when that scene has none. Reading and
 * popping run under the stack's lock, and rendering runs after the lock is released.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.Box
import com.calreren.sdk.box.params.JGOTransition
import com.calreren.sdk.infra.JGOAppSceneStack

class JGOADNavigateBack(
    private val box: Box?,
    private val causeType: JGOCauseType,
) : Action {
    override suspend fun perform(context: ActionContext) {
        // Throws unless the scene stack is a JGOAppSceneStack.
        val stack = context.sceneStack as JGOAppSceneStack
        val lock = stack.lock
        lock.lock()
        val next = try {
            // The last remaining scene is never popped, so a stack of one or zero entries renders
            // nothing.
            if (stack.items.size <= 1) {
                null
            } else {
                val prev = stack.items.last()
                stack.setItems(stack.items.dropLast(1))
                prev to stack.items.lastOrNull()
            }
        } finally {
            lock.unlock()
        }

        next?.let { (prev, next) ->
            if (next != null) {
                context.taskDispatcher.renderRootScene(
                    sceneData = next,
                    transition = prev.transition?.reverse() ?: JGOTransition.FADE,
                    sourceBox = box,
                    cause = causeType,
                )
            }
        }
    }

    override fun toString(): String = "NAVIGATE_BACK"
}
