/*
 * Animates numeric box attributes by launching a coroutine in the given scope for each request and
 * holding a shared mutex while it reads the starting value and starts the animation. Each request
 * either applies the final value at once, when the duration is too short or nothing would change,
 * or passes Float start and end values to the animation executor. The executor's render callback
 * sends each frame back through the box's onAttributeChanged.
 */
package com.calreren.sdk.box

import com.calreren.sdk.android.ui.JGOAndroidAnimationExecutor as AnimationManager
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.infra.AppLogger as Logger
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class JGOAnimator(
    private val manager: AnimationManager,
    private val scope: CoroutineScope,
    private val logger: Logger,
) {
    // Serializes the read-then-animate steps of this animator's animations.
    private val boxLock = Mutex()

    /**
     * Easing curves that are passed through to the executor; animateAnnulus always uses
     * EASE_IN_OUT.
     */
    enum class AnimateEasing {
        LINEAR,
        EASE_IN,
        EASE_OUT,
        EASE_IN_OUT;

        companion object
    }

    fun animateAnnulus(box: AnnulusBox, obsKey: JGONodeAttributeKey, endValue: Double) {
        scope.launch {
            boxLock.withLock {
                // Each listed attribute is read as a Number, so an evaluated value of another type
                // throws ClassCastException inside the launched coroutine.
                val currentValue = when (obsKey) {
                    JGONodeAttributeKey.ANNULUSBOX_ARC -> (box.arc.getCachedOrEval() as Number).toDouble()
                    JGONodeAttributeKey.ANNULUSBOX_START_ANGLE -> (box.startAngle.getCachedOrEval() as Number).toDouble()
                    JGONodeAttributeKey.ANNULUSBOX_RADIUS -> (box.radius.getCachedOrEval() as Number).toDouble()
                    JGONodeAttributeKey.ANNULUSBOX_THICKNESS -> (box.thickness.getCachedOrEval() as Number).toDouble()
                    // other attributes animate from zero
                    else -> 0.0
                }

                var finalValue = endValue
                // A non-finite target resets the start angle or arc to its default value
                if (finalValue.isInfinite() || finalValue.isNaN()) {
                    if (obsKey == JGONodeAttributeKey.ANNULUSBOX_START_ANGLE) {
                        // Clearing the stored value first makes getCachedOrEval return the
                        // default, which then becomes the target.
                        box.startAngle.set(null)
                        finalValue = (box.startAngle.getCachedOrEval() as Number).toDouble()
                    } else if (obsKey == JGONodeAttributeKey.ANNULUSBOX_ARC) {
                        box.arc.set(null)
                        finalValue = (box.arc.getCachedOrEval() as Number).toDouble()
                    }
                }
                // animateChanges is read as milliseconds, so a value of 300 gives a 300 ms
                // animation.
                val duration =
                    (box.animateChanges.getCachedOrEval() as Number).toDouble().milliseconds
                // A duration of 50 ms or less, such as 40, applies the target in one step.
                if (duration <= 50.milliseconds || currentValue == finalValue) {
                    applyAnnulusValue(box, obsKey, finalValue)
                    return@withLock
                }

                // The values are narrowed to Float for the executor, and render widens each frame
                // back to Double.
                manager.animate(
                    current = currentValue.toFloat(),
                    target = finalValue.toFloat(),
                    duration = duration.inWholeMilliseconds,
                    easing = AnimateEasing.EASE_IN_OUT,
                    render = {
                        applyAnnulusValue(box, obsKey, it.toDouble())
                    }
                )
            }
        }
    }

    private fun applyAnnulusValue(box: AnnulusBox, obsKey: JGONodeAttributeKey, value: Double) {
        box.onAttributeChanged(obsKey, value)
    }

    fun animateBox(
        box: Box,
        attribute: JGONodeAttributeKey,
        fromValue: Float?,
        toValue: Float,
        toggle: Boolean,
        duration: Duration,
        easing: AnimateEasing
    ) {
        // The destroyed state is checked only once, before the coroutine launches.
        if (box.isDestroyed) {
            Logger.debug(logger, "JGOAnimator") { "Ignoring animation; box is destroyed" }
            return
        }
        scope.launch {
            boxLock.withLock {
                // By the calls below, b() is the starting value and a() is the target.
                val boxRange = box.stateSaver.resolveAnimationRange(attribute, fromValue, toValue, toggle)
                // The check is strict here, so exactly 50 ms animates, whereas animateAnnulus
                // applies 50 ms at once.
                if (duration < 50.milliseconds || boxRange.b() == boxRange.a()) {
                    box.onAttributeChanged(attribute, boxRange.a())
                    return@withLock
                }

                manager.animate(
                    current = boxRange.b(),
                    target = boxRange.a(),
                    duration = duration.inWholeMilliseconds,
                    easing = easing,
                    render = {
                        box.onAttributeChanged(attribute, it.toDouble())
                    }
                )
            }
        }
    }
}
