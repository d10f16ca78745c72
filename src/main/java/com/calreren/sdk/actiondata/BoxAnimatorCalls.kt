package com.calreren.sdk.actiondata

import com.calreren.sdk.box.Box
import com.calreren.sdk.box.BoxAnimator
import com.calreren.sdk.box.JGOAnimator
import com.calreren.sdk.box.params.JGONodeAttributeKey
import kotlin.time.Duration

/**
 * The named form the animate actions use: animates [key] of [box] from [transitionValue] (the
 * current value when null) to [targetValue] over [duration]; batch is BoxAnimator's repeat flag.
 */
internal fun BoxAnimator.animateBox(
    box: Box,
    key: JGONodeAttributeKey,
    targetValue: Float,
    duration: Duration,
    easing: JGOAnimator.AnimateEasing,
    transitionValue: Float?,
    batch: Boolean,
) = animateBox(box, key, duration.inWholeMilliseconds, easing, transitionValue, targetValue, batch)

/** BoxAnimator.animateBox with the duration as a Duration. */
internal fun BoxAnimator.animateBox(
    box: Box,
    key: JGONodeAttributeKey,
    duration: Duration,
    easing: JGOAnimator.AnimateEasing,
    fromValue: Float?,
    toValue: Float,
    repeat: Boolean,
) = animateBox(box, key, duration.inWholeMilliseconds, easing, fromValue, toValue, repeat)
