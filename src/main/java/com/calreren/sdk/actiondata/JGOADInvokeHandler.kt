/*
 * Invokes a target box as if the user had triggered it. It collects the box's handler parameters,
 * turns each one into an action and enqueues it, but follows nested invoke actions directly
 * instead of enqueuing them. One set of box keys is shared across the whole recursion, seeded with
 * the key of this action's own box. Hitting a key that is already in the set aborts with a
 * CancellationException.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.Box
import com.calreren.sdk.box.BoxElement
import com.calreren.sdk.box.ButtonBox
import com.calreren.sdk.box.ShakeAction
import com.calreren.sdk.box.SwipeBox
import com.calreren.sdk.box.TimerBox
import com.calreren.sdk.box.params.JGOBoxType
import com.calreren.sdk.network.tryExecuteBox
import com.calreren.sdk.parsers.ParseStack
import java.util.concurrent.CancellationException

class JGOADInvokeHandler(val params: ActionParams) : Action {
    override suspend fun perform(context: ActionContext) {
        this.performInvoke(context)
    }

    private suspend fun performInvoke(context: ActionContext) {
        val target = tryExecuteBox(params[0])

        context.logger.debug("JGOADInvoke", null) {
            "Invoking $target"
        }


        // set holds the keys of boxes already invoked and is used to stop
        // infinite recursive loops (that could exist if boxes reference one another).
        val set = mutableSetOf(invokeKey(params.box))
        recursiveInvoke(context, target, set)
    }

    /**
     * A non-visual box yields at most one handler, chosen by its type, and only when it is visible
     * with an empty parse stack. A visual box yields its press handler plus an optional alternate
     * press handler, and only when it is pressable.
     */
    private suspend fun getInvokeHandlers(context: ActionContext, box: Box): List<ActionParams> {
        if (!box.boxType.isVisual()) {
            if (box.isVisible(ParseStack.EMPTY)) {
                when (box.boxType) {
                    JGOBoxType.PULL -> return listOf((box as BoxElement).pullAction ?: return@getInvokeHandlers listOf())
                    JGOBoxType.SHAKE -> return listOf((box as ShakeAction).shakeCause ?: return@getInvokeHandlers listOf())
                    JGOBoxType.TIMER -> return listOf((box as TimerBox).timerFiredAction ?: return@getInvokeHandlers listOf())
                    JGOBoxType.HW_BTN -> return listOf((box as ButtonBox).actionData ?: return@getInvokeHandlers listOf())
                    JGOBoxType.SWIPE -> {
                        box as SwipeBox
                        // swipeLeft takes precedence, so a box with both swipe handlers yields
                        // only the left one.
                        return listOf(box.swipeLeft ?: box.swipeRight ?: return@getInvokeHandlers listOf())
                    }

                    else -> return listOf()
                }
            } else {
                return listOf()
            }
        } else {
            if (!box.isPressable) return listOf()
            val pressAction = box.pressHandler ?: return listOf()

            val handlers = mutableListOf(pressAction)

            box.altPressHandler?.let { handlers.add(it) }

            // Handlers are returned only if the confirm dialog result is true; any other result,
            // or a cancelled dialog, gives an empty list, so nothing is enqueued.
            val confirm = box.getPressConfirmDialog()
            if (confirm != null) {
                try {
                    return if (context.dialogs.await(confirm) == true) handlers else listOf()
                } catch (e: CancellationException) {
                    return listOf()
                }
            }

            return handlers
        }
    }

    private suspend fun recursiveInvoke(context: ActionContext, box: Box?, set: MutableSet<String>) {
        if (box == null) {
            context.logger.debug("JGOADInvoke", null) { "No box to invoke" }
            return
        }

        // set is passed recursively; this is the insert into it.
        if (!set.add(invokeKey(box))) {
            // not inserted, means we have this already
            val err = "Stopping invoke recursion; already invoked with key ${invokeKey(box)}"
            context.logger.debug("JGOADInvoke", null) {
                err
            }
            throw CancellationException(err)
        }

        context.logger.debug("JGOADInvoke", null) {
            "Recursive invoke of $box"
        }

        val handlers = getInvokeHandlers(context, box)
        for (handler in handlers) {
            val action = context.actionParser.createAction(handler) ?: continue // skip params without a matching action
            if (action is JGOADInvokeHandler) { // handle recursive invokes
                val nextTarget = tryExecuteBox(action.params[0])
                this.recursiveInvoke(context, nextTarget, set)
            } else {
                context.actionQueue.enqueue(handler.actionType, action)
            }
        }
    }

    override fun toString() = "INVOKE > ${tryExecuteBox(params[0])}"

    companion object {
        // Key used in a set to detect repeated invocations of the same box.
        fun invokeKey(box: Box): String {
            // Boxes with the same visibleAttr, model and name produce the same key and count as
            // one box.
            return "${box.params.box.visibleAttr}.${box.params.box.model}.${box.name}"
        }
    }
}
