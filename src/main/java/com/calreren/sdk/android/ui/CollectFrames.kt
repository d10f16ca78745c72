/*
 * Turns a never-ending ValueAnimator into a stream of per-frame values: collectFrames sends each
 * update into the producer channel, and frameFlow wraps it in callbackFlow. When the flow is
 * closed, listeners are removed and the animator cancelled.
 */
package com.calreren.sdk.android.ui

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Float>.collectFrames() {
    val animator = ValueAnimator.ofFloat(0f, 1f)
    // With this duration, the animator only stops when the awaitClose block cancels it.
    animator.duration = Long.MAX_VALUE
    animator.interpolator = LinearInterpolator()
    // trySend never suspends; if the channel cannot take a value, that frame is dropped.
    animator.addUpdateListener { trySend(it.animatedValue as Float) }
    animator.start()
    awaitClose {
        animator.removeAllListeners()
        animator.cancel()
    }
}

/** A flow of per-frame ticks from collectFrames (JGOAndroidAnimationExecutor.frames, in Java). */
internal fun frameFlow(): kotlinx.coroutines.flow.Flow<Float> =
    kotlinx.coroutines.flow.callbackFlow { collectFrames() }
