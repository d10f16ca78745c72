/*
 * Runs a ValueAnimator from startValue to endValue as one suspending call, passing each frame's
 * value to frameCallback and resuming the caller only once the animator reports its end.
 * animateValueOn runs the same call through withContext on the given dispatcher.
 */
package com.calreren.sdk.android.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.calreren.sdk.box.JGOAnimator.AnimateEasing
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun animateValue(
    startValue: Float,
    endValue: Float,
    durationMs: Long,
    easingType: AnimateEasing,
    frameCallback: (Float) -> Unit,
) {
    val animator = ValueAnimator.ofFloat(startValue, endValue)
    animator.duration = durationMs
    // Used as an expression, this when must cover every AnimateEasing value, so a new easing
    // constant needs a branch here.
    animator.interpolator = when (easingType) {
        AnimateEasing.LINEAR -> LinearInterpolator()
        AnimateEasing.EASE_IN -> p1.a_2()
        AnimateEasing.EASE_OUT -> p1.c_2()
        AnimateEasing.EASE_IN_OUT -> p1.b_2()
    }
    // The value is cast to Float because ofFloat built the animator.
    animator.addUpdateListener { frameCallback(animator.animatedValue as Float) }
    // Suspends until the animation has ended
    suspendCoroutine<Unit> { c ->
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(prop: Animator) {
                c.resume(Unit)
            }
        })
        // Starting inside the block means the end listener is already attached before the
        // animation can finish and resume the caller.
        animator.start()
    }
}

/** animateValue run on [dispatcher] (JGOAndroidAnimationExecutor.animate, in Java). */
internal suspend fun animateValueOn(
    dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    startValue: Float,
    endValue: Float,
    durationMs: Long,
    easingType: AnimateEasing,
    frameCallback: (Float) -> Unit,
) = kotlinx.coroutines.withContext(dispatcher) {
    animateValue(startValue, endValue, durationMs, easingType, frameCallback)
}
