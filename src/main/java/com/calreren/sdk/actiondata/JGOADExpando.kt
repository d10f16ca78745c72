/*
 * Reads three positional parameters (axis text, behaviour text, target box) and turns them into
 * one size animation on that box. Parsing is lenient, so unknown or missing text falls back to the
 * vertical axis and toggling. The box is checked before any size is read: it must exist and must
 * not be destroyed. Only then are the end value and the attribute key chosen and passed to the
 * shared box animator.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.JGOAnimator
import com.calreren.sdk.box.JGOAxis
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.network.asBox
import com.calreren.sdk.network.asString
import kotlin.time.Duration.Companion.milliseconds

/**
 * Opens, closes or toggles the box given as the third parameter.
 *
 * The box's intrinsic width (horizontal axis) or intrinsic height (vertical axis)
 * is animated with an ease-out over 500 milliseconds. When opening, the target
 * is the box's own intrinsic size; otherwise it is 0.
 */
class JGOADExpando(val params: ActionParams) : Action {
    override suspend fun perform(context: ActionContext) {
        // Only the exact text "horizontal" selects the horizontal axis; null or any other value
        // gives vertical.
        val direction: JGOAxis = if (params.itemAt(0).asString() == "horizontal") {
            JGOAxis.HORIZONTAL
        } else {
            JGOAxis.VERTICAL
        }
        // Any missing or unrecognised behaviour text becomes TOGGLE.
        val behavior: JGOADExpando.Companion.ExpandoBehavior = when (params.itemAt(1).asString()) {
            "open" -> JGOADExpando.Companion.ExpandoBehavior.OPEN
            "close" -> JGOADExpando.Companion.ExpandoBehavior.CLOSE
            else -> JGOADExpando.Companion.ExpandoBehavior.TOGGLE
        }

        val targetBox = params.itemAt(2).asBox()
        // A missing box is logged only at debug level, while a destroyed box below is logged as an
        // error; both stop before anything is animated.
        if (targetBox == null) {
            context.logger.debug("ADExpando", throwable = null, message = ::expandoBoxIdNotFoundMessage)
            return
        }
        if (targetBox.isDestroyed) {
            context.logger.error(
                "ADExpando",
                throwable = null,
                message = { expandoLogMessage(targetBox) }
            )
            return
        }

        // CLOSE and TOGGLE both target 0f; for example, opening a vertical box with intrinsic
        // height 120 targets 120f.
        val finalValue = if (behavior == JGOADExpando.Companion.ExpandoBehavior.OPEN) {
            if (direction == JGOAxis.VERTICAL) {
                targetBox.heightState.intrinsicSize.toFloat()
            } else {
                targetBox.widthState.intrinsicSize.toFloat()
            }
        } else {
            0f
        }

        val attrKey = if (direction == JGOAxis.HORIZONTAL) {
            JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_WIDTH
        } else {
            JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_HEIGHT
        }

        // The start value is passed as null, and the last argument is true only for TOGGLE.
        context.boxAnimator.animateBox(
            targetBox,
            attrKey,
            500.milliseconds,
            JGOAnimator.AnimateEasing.EASE_OUT,
            null,
            finalValue,
            behavior == JGOADExpando.Companion.ExpandoBehavior.TOGGLE
        )
    }

    override fun toString(): String {
        // Reads the box parameter again on each call, so the text follows the current parameter
        // value.
        return "EXPANDO>${params.itemAt(2).asBox()}"
    }

    companion object {
        enum class ExpandoBehavior {
            OPEN,
            CLOSE,
            TOGGLE
        }
    }
}
