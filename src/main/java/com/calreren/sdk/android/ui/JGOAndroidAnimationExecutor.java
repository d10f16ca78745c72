/*
 * Gives the box layer value animations and a frame stream by forwarding to helper functions.
 * Animations run on the main-immediate dispatcher of the thread set given at construction. animate
 * follows the continuation calling convention: it returns the suspension marker while the
 * animation is suspended and Unit once it completes.
 */
package com.calreren.sdk.android.ui;

import com.calreren.sdk.android.ShutdownAwareThreads;
import com.calreren.sdk.box.BoxMarker2;
import com.calreren.sdk.box.JGOAnimator;
import com.calreren.sdk.util.DelegatingFlow;
import com.calreren.sdk.util.ThreadPool;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class JGOAndroidAnimationExecutor implements BoxMarker2 {
    public final ThreadPool threads;

    public JGOAndroidAnimationExecutor(ShutdownAwareThreads threads) {
        Intrinsics.checkNotNullParameter(threads, "threads");
        this.threads = threads;
    }

    // Runs the animation on the main-immediate dispatcher.
    public final Object animate(
            float min,
            float max,
            long durationMs,
            JGOAnimator.AnimateEasing easing,
            Function1 update,
            Continuation completion) {
        // The cast always holds because the constructor accepts only ShutdownAwareThreads; the
        // declared ThreadPool type alone does not expose mainImmediate.
        Object result = AnimateValueKt.animateValueOn(
                ((ShutdownAwareThreads) threads).mainImmediate,
                min,
                max,
                durationMs,
                easing,
                update,
                completion);
        // Any non-suspended result is replaced by Unit, so callers never see the helper's own
        // return value.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    public final DelegatingFlow frames() {
        // Each call wraps the result of a new frameFlow call in its own DelegatingFlow.
        return new DelegatingFlow(
                CollectFramesKt.frameFlow());
    }
}
