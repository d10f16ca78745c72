/*
 * Plays a Lottie box while holding its animation mutex, so concurrent calls run one at a time,
 * feeding animator frames to a ProgressCollector until playback stops or the loops run out.
 */
package com.calreren.sdk.box

import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.sync.withLock

internal suspend fun LottieBox.runAnimationLoop() {
    animationMutex.withLock {
        val animDuration = duration?.inWholeMilliseconds?.toInt()
        // Null or non-positive durations skip playback; with 1000 ms, loop 2 and progress 0.25,
        // the start is now minus 2250 ms.
        if (animDuration != null && animDuration > 0) {
            // offset the start time by the loops already played and the current progress
            val startTime = System.currentTimeMillis() - currentLoop.get().toInt() * animDuration -
                ((progress.getCachedOrEval() as Number).toFloat().let { progress -> if (progress < 1f) (animDuration * progress).toInt() else null } ?: 0)

            val frames = params.scene.context.animator.manager.frames()
            // A negative loopCount loops forever; otherwise stop once currentLoop reaches it.
            frames.takeWhile {
                isPlaying.get() && (loopCount.get().toInt() < 0 || currentLoop.get().toInt() < loopCount.get().toInt())
            }.collect(
                ProgressCollector(
                    box = this@runAnimationLoop,
                    startTime = startTime,
                    animDuration = animDuration
                )
            )
        }
    }
}
