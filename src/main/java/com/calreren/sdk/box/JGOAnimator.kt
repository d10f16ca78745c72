package com.calreren.sdk.box

import com.calreren.sdk.box.params.JGONodeAttributeKey
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Each call runs in its own coroutine on scope and holds the engine's box lock while it reads
 * values and starts the animation.
 */
class JGOAnimator(
    private val manager: AnimationManager,
    private val scope: CoroutineScope,
    private val logger: Logger,
) {
    enum class AnimateEasing {
        LINEAR,
        EASE_IN,
        EASE_OUT,
        EASE_IN_OUT;

        companion object
    }

    fun animateAnnulus(box: AnnulusBox, obsKey: JGONodeAttributeKey, endValue: Double) {
        scope.launch {
            // Reading the current value and starting the animation under the box lock keeps them
            // in step with other box updates.
            box.context.app.engine.boxLock.mutex.withLock {
                val currentValue = when (obsKey) {
                    JGONodeAttributeKey.ANNULUSBOX_ARC -> box.arc.get()
                    JGONodeAttributeKey.ANNULUSBOX_START_ANGLE -> box.startAngle.get()
                    JGONodeAttributeKey.ANNULUSBOX_RADIUS -> box.radius.get()
                    JGONodeAttributeKey.ANNULUSBOX_THICKNESS -> box.thickness.get()
                    // other attributes animate from zero
                    else -> 0.0
                }

                var finalValue = endValue
                // A non-finite target resets the start angle or arc to its default value
                if (finalValue.isInfinite() || finalValue.isNaN()) {
                    if (obsKey == JGONodeAttributeKey.ANNULUSBOX_START_ANGLE) {
                        box.startAngle.set(null)
                        finalValue = box.startAngle.get()
                    } else if (obsKey == JGONodeAttributeKey.ANNULUSBOX_ARC) {
                        box.arc.set(null)
                        finalValue = box.arc.get()
                    }
                }
                // animateChanges is a count of milliseconds; e.g. 300 gives a 300 ms animation.
                val duration =
                    box.animateChanges.get().toDouble().milliseconds
                // At 50 ms or less, or when the value would not change, the end value is applied
                // at once with no animation.
                if (duration <= 50.milliseconds || currentValue == finalValue) {
                    applyAnnulusValue(box, obsKey, finalValue)
                    return@withLock
                }

                // The manager works in Float, so values lose precision there and come back as
                // Double in render.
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
        // Checked before launching, so a destroyed box starts no coroutine.
        if (box.isDestroyed) {
            logger.debug { "Ignoring animation; box is destroyed" }
            return
        }
        scope.launch {
            box.context.app.engine.boxLock.mutex.withLock {
                val boxRange = box.stateSaver.resolveAnimationRange(attribute, fromValue, toValue, toggle)
                // Below 50 ms (exactly 50 still animates), or when the range is empty, a() is
                // applied directly as the end value.
                if (duration < 50.milliseconds || boxRange.b() == boxRange.a()) {
                    box.onAttributeChanged(attribute, boxRange.a())
                    return@withLock
                }

                // Animates from b() toward a().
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
