/*
 * Reads a box, an attribute key and animation settings from positional parameters, then asks the
 * context's animator to animate that attribute. It stops silently when the first parameter is not
 * a box or the value is NaN. It logs an error and stops when the key parses to NONE.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.Box
import com.calreren.sdk.box.JGOAnimator
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.network.asBoolean
import com.calreren.sdk.network.asBox
import com.calreren.sdk.network.asFloat
import com.calreren.sdk.network.asString
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AnimateAction(
    val params: ActionParams
) : Action {
    override suspend fun perform(context: ActionContext) {
        val box: Box = asBox(params[0]) ?: return
        val keyString = asString(params[1])
        val key = JGONodeAttributeKey.parseKey(keyString)
        if (key == JGONodeAttributeKey.NONE) {
            context.logger.logError(
                "ADAnimate",
                null,
                { "Invalid attribute key: $keyString" }
            )
            return
        }

        val fromValue = asFloat(params[2]) ?: 0f
        val tra = asFloat(params[3])
        // The duration is given as a float number of milliseconds, so 250.0 becomes 250ms. A
        // missing value gives a zero-length duration.
        val dur = (asFloat(params[4]) ?: 0f).toDouble().toDuration(DurationUnit.MILLISECONDS)
        // Any easing name other than the three listed, including a missing one, selects
        // EASE_IN_OUT.
        val easing = when (asString(params[5])) {
            "linear" -> JGOAnimator.AnimateEasing.LINEAR
            "easeInQuad" -> JGOAnimator.AnimateEasing.EASE_IN
            "easeOutQuad" -> JGOAnimator.AnimateEasing.EASE_OUT
            else -> JGOAnimator.AnimateEasing.EASE_IN_OUT
        }
        val batch = asBoolean(params[6]) ?: false
        if (fromValue.isNaN()) return
        context.animator.animateBox(
            box = box,
            key = key,
            targetValue = fromValue,
            duration = dur,
            easing = easing,
            transitionValue = tra,
            batch = batch,
        )
    }

    override fun toString(): String {
        return "ANIMATE>${asBox(params[0])}"
    }
}
