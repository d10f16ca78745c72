package com.calreren.sdk.box

// JGOAnimator names.
/** The end of an animation range. */
internal fun BoxStateSaver.Range.a(): Float = end
/** The start of an animation range. */
internal fun BoxStateSaver.Range.b(): Float = start

/** Animates from [current] to [target] over [duration] ms, passing each value to [render]. */
internal suspend fun com.calreren.sdk.android.ui.JGOAndroidAnimationExecutor.animate(
    current: Float,
    target: Float,
    duration: Long,
    easing: JGOAnimator.AnimateEasing,
    render: (Float) -> Unit,
) {
    animate(current, target, duration, easing) { value: Any? -> render((value as Number).toFloat()) }
}

// LottieBox names: the animation plays for `duration` (the seek position configure sets), loops
// `loopCount` times (playCount), counts `currentLoop` (timesPlayed) and runs while `isPlaying`
// (autoplay).
internal val LottieBox.animationMutex get() = mutex
internal val LottieBox.duration: kotlin.time.Duration? get() = seekPosition
internal val LottieBox.currentLoop get() = TypedAttribute<Number>(timesPlayed)
internal val LottieBox.loopCount get() = TypedAttribute<Number>(playCount)
internal val LottieBox.isPlaying get() = TypedAttribute<Boolean>(autoplay)
internal fun ProgressCollector(box: LottieBox, startTime: Long, animDuration: Int) =
    ProgressCollector(box, startTime, animDuration as Int?)
