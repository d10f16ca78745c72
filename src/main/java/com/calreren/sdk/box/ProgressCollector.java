/*
 * Flow collector that, on each emission, recomputes a LottieBox's plays and progress from the
 * wall-clock time since startTime and the animation duration in milliseconds; the emitted value
 * itself is ignored. It writes timesPlayed and progress on the box and uses the box's
 * lastUpdateTime to throttle instance-state saves.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.NodeAttribute;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProgressCollector implements FlowCollector {
    public final LottieBox lottieBox;
    public final long startTime;
    public final Integer duration;

    // Derives plays and progress from the elapsed time; saves state when the play count changes or every 250 ms.
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        LottieBox lottieBox = this.lottieBox;
        ((coil.a_2) lottieBox.params.scene.context.timeSource).getClass();
        int elapsed = (int) (System.currentTimeMillis() - this.startTime);
        int durationMs = this.duration.intValue();
        // Example: duration 1000 and elapsed 2500 give plays 2 and offset 500. Progress is then
        // 0.5 if playCount is negative or above 2; with playCount 2 it is pinned at 1.0.
        int plays = elapsed / durationMs;
        int offset = elapsed % durationMs;
        NodeAttribute nodeAttribute = lottieBox.timesPlayed;
        // Compared before the overwrite below, so a new play count forces a save even within 250
        // ms.
        boolean playsChanged = ((Number) nodeAttribute.getCachedOrEval()).intValue() != plays;
        nodeAttribute.set(Integer.valueOf(plays));
        if (((Number) lottieBox.playCount.getCachedOrEval()).intValue() < 0 || plays < ((Number) lottieBox.playCount.getCachedOrEval()).intValue()) {
            lottieBox.progress.set(Float.valueOf((float) offset / this.duration.intValue()));
        } else {
            lottieBox.progress.set(Float.valueOf(1.0f));
        }
        ((coil.a_2) lottieBox.params.scene.context.timeSource).getClass();
        long now = System.currentTimeMillis();
        if (playsChanged || now > lottieBox.lastUpdateTime + 250) {
            lottieBox.saveInstanceState();
            lottieBox.lastUpdateTime = now;
        }
        return kotlin.Unit.INSTANCE;
    }

    public ProgressCollector(LottieBox lottieBox, long startTime, Integer duration) {
        this.lottieBox = lottieBox;
        this.startTime = startTime;
        this.duration = duration;
    }
}
