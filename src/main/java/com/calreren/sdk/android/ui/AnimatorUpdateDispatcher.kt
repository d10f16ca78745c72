package com.calreren.sdk.android.ui

import android.animation.ValueAnimator
import kotlinx.coroutines.channels.k_2
import kotlinx.coroutines.channels.SendChannel

// `target` is either a `(Float) -> Unit` (kind 0), which receives the animated value,
// or a channel (any other kind), which is sent a Unit token on every update.
class AnimatorUpdateDispatcher(
    private val target: Any,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Only 0 selects the callback branch, and every other kind takes the second branch.
        when (kind) {
            // These casts are unchecked, so a mismatched target or a non-Float value throws
            // ClassCastException on update.
            0 -> (target as (Float) -> Unit)(animation.animatedValue as Float)
            else -> k_2.b(target as SendChannel<Unit>, Unit)
        }
    }
}
