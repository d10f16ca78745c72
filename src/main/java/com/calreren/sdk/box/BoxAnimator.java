/*
 * Starts attribute animations for boxes on the scene's foreground task scope. animateAnnulus
 * handles the four annulus geometry keys: it reads the attribute's current value, then either
 * writes the target directly or steps through manager.animate, with each step going through
 * applyAnnulusValue. animateBox does the same for any key, takes its range from the box's state
 * saver and reports each step through onAttributeChanged. Both return before launching when the
 * box is disposed. The work runs later on the scene executor, so values are read when the task
 * runs, not when the call is made.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.ui.tasks.Scope;
import com.calreren.sdk.ui.tasks.TaskExecutor;

import kotlin.coroutines.EmptyCoroutineContext;

public final class BoxAnimator {
    public static final StubBox Companion = new StubBox();
    /**
     * Runs the timed interpolation. Both animate methods hand it the start and end values, the
     * duration, the easing, a per-frame callback and the coroutine continuation.
     */
    public final com.calreren.sdk.android.ui.JGOAndroidAnimationExecutor manager;

    public BoxAnimator(com.calreren.sdk.android.ui.JGOAndroidAnimationExecutor executor) {
        this.manager = executor;
    }

    /**
     * Writes value into the annulus attribute that key names and ignores any other key. It is
     * static, so the tasks call it with the animator passed in.
     */
    public static final void applyAnnulusValue(BoxAnimator animator, AnnulusBox box, JGONodeAttributeKey key, double value) {
        animator.getClass();
        switch (key) {
            case ANNULUSBOX_ARC:
                box.arc.update(value);
                break;
            case ANNULUSBOX_START_ANGLE:
                box.startAngle.update(value);
                break;
            case ANNULUSBOX_RADIUS:
                box.radius.update(value);
                break;
            case ANNULUSBOX_THICKNESS:
                box.thickness.update(value);
                break;
            default:
                break;
        }
    }

    public final void animateAnnulus(AnnulusBox box, JGONodeAttributeKey obsKey, double value) {
        ua.l_2.M(box, "box");
        ua.l_2.M(obsKey, "obsKey");
        if (box.disposed) {
            return;
        }
        JGONodeAttributeKey.Companion.getClass();
        // Only the annulus geometry attributes can be animated here.
        if (!(obsKey == JGONodeAttributeKey.ANNULUSBOX_ARC || obsKey == JGONodeAttributeKey.ANNULUSBOX_START_ANGLE || obsKey == JGONodeAttributeKey.ANNULUSBOX_RADIUS || obsKey == JGONodeAttributeKey.ANNULUSBOX_THICKNESS)) {
            return;
        }
        // The executor belongs to the box's scene context, and the task below is queued there
        // rather than run inline.
        TaskExecutor taskExecutor = box.params.scene.context.executor;
        // The task reads the current value, then animates from it to value over animateChanges
        // milliseconds (eased in and out). A non-finite value resets the start angle or arc to its
        // default and animates there; at 50 ms or less, or with nothing to change, the end value is
        // applied at once.
        kotlin.jvm.functions.Function2 task = (scope, continuation) -> {
            // The key filter above leaves only four keys, so the final branch is reached only for
            // thickness.
            NodeAttribute attribute = obsKey == JGONodeAttributeKey.ANNULUSBOX_ARC ? box.arc
                    : obsKey == JGONodeAttributeKey.ANNULUSBOX_START_ANGLE ? box.startAngle
                    : obsKey == JGONodeAttributeKey.ANNULUSBOX_RADIUS ? box.radius : box.thickness;
            double current = ((Number) attribute.getCachedOrEval()).doubleValue();
            double target = value;
            if ((Double.isInfinite(target) || Double.isNaN(target))
                    && (obsKey == JGONodeAttributeKey.ANNULUSBOX_START_ANGLE || obsKey == JGONodeAttributeKey.ANNULUSBOX_ARC)) {
                // After clearing, the re-read gives the target. Radius and thickness skip this
                // step and pass a non-finite value through as given.
                attribute.set(null);
                target = ((Number) attribute.getCachedOrEval()).doubleValue();
            }
            long durationMs = ((Number) box.animateChanges.getCachedOrEval()).longValue();
            if (durationMs <= 50 || current == target) {
                applyAnnulusValue(this, box, obsKey, target);
                return kotlin.Unit.INSTANCE;
            }
            // Example: current 0, value 90, animateChanges 300. The executor interpolates 0f to
            // 90f over 300 ms, and each frame writes the interpolated number back through
            // applyAnnulusValue. Both ends are narrowed to float here.
            return this.manager.animate((float) current, (float) target, durationMs, JGOAnimator.AnimateEasing.EASE_IN_OUT,
                    (kotlin.jvm.functions.Function1) animated -> {
                        applyAnnulusValue(this, box, obsKey, ((Number) animated).doubleValue());
                        return kotlin.Unit.INSTANCE;
                    }, (kotlin.coroutines.Continuation) continuation);
        };
        taskExecutor.getClass();
        Scope scope = Scope.FOREGROUND;
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // FOREGROUND scope with an empty context adds no extra coroutine elements, and the method
        // returns as soon as the task is queued.
        taskExecutor.launchInScope(scope, emptyCoroutineContext, task);
    }

    /**
     * Returns Unit on both paths, and a disposed box only gets a log entry under the tag
     * JGOAnimator. fromValue may be null and is handed as is to the state saver together with
     * toValue and repeat.
     */
    public final kotlin.Unit animateBox(Box box, JGONodeAttributeKey key, long duration, JGOAnimator.AnimateEasing easing, Float fromValue, float toValue, boolean repeat) {
        boolean disposed = box.disposed;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BoxParameters params = box.params;
        if (disposed) {
            params.scene.context.logger.log("JGOAnimator", null, (kotlin.jvm.functions.Function0) () -> "Ignoring animation; box is destroyed");
            return unit;
        }
        TaskExecutor taskExecutor = params.scene.context.executor;
        // duration is in milliseconds. Below 50 ms, or when the range is empty, its end is applied
        // at once; otherwise the attribute is animated from the range's start to its end.
        kotlin.jvm.functions.Function2 task = (scope, continuation) -> {
            // Resolved inside the task, so the range reflects the box's state when the executor
            // runs it. Example: a range of 0 to 1 with duration 300 animates, while duration 40
            // writes 1 at once.
            BoxStateSaver.Range range = box.stateSaver.resolveAnimationRange(key, fromValue, toValue, repeat);
            if (duration < 50 || range.start == range.end) {
                box.onAttributeChanged(key, Float.valueOf(range.end));
                return kotlin.Unit.INSTANCE;
            }
            // Unlike animateAnnulus, the easing comes from the caller, and every frame goes
            // through box.onAttributeChanged rather than a direct attribute update.
            return this.manager.animate(range.start, range.end, duration, easing,
                    (kotlin.jvm.functions.Function1) animated -> {
                        box.onAttributeChanged(key, animated);
                        return kotlin.Unit.INSTANCE;
                    }, (kotlin.coroutines.Continuation) continuation);
        };
        taskExecutor.getClass();
        Scope scope = Scope.FOREGROUND;
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        taskExecutor.launchInScope(scope, emptyCoroutineContext, task);
        return unit;
    }
}
