package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.ui.tasks.Scope;
import com.calreren.sdk.ui.tasks.TaskExecutor;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Starts attribute animations on boxes as tasks in the foreground scope of the scene's task
 * executor.
 */
public final class BoxAnimator {
    public static final StubBox Companion = new StubBox();
    public final JGOADSubmitForm manager;

    public BoxAnimator(com.calreren.sdk.android.ui.JGOAndroidAnimationExecutor executor) {
        this.manager = executor;
    }

    /**
     * Sends one animated value to the matching annulus attribute. Keys other than arc, start
     * angle, radius and thickness fall through and change nothing.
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

    /**
     * Does nothing for a disposed box or a key outside the four annulus geometry keys. Otherwise
     * the value is applied by a launched foreground task, not by this call directly.
     */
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
        TaskExecutor taskExecutor = box.params.scene.app.taskExecutor;
        JGOAnimator$animateAnnulus$1 task = new JGOAnimator$animateAnnulus$1(box, this, obsKey, value, null);
        taskExecutor.getClass();
        Scope scope = Scope.FOREGROUND;
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        taskExecutor.launchInScope(scope, emptyCoroutineContext, task);
    }

    /**
     * Always returns the unit value. A disposed box is only logged and no task is launched. All
     * arguments, including a null fromValue, are handed to the task unchanged.
     */
    public final kotlin.Unit animateBox(Box box, JGONodeAttributeKey key, long duration, JGOAnimator$AnimateEasing easing, Float fromValue, float toValue, boolean repeat) {
        boolean disposed = box.disposed;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BoxParameters params = box.params;
        if (disposed) {
            params.scene.app.logger.log("JGOAnimator", null, JGOAnimator$animateBox$2.INSTANCE);
            return unit;
        }
        TaskExecutor taskExecutor = params.scene.app.taskExecutor;
        JGOAnimator$animateBox$3 task = new JGOAnimator$animateBox$3(box, key, fromValue, toValue, repeat, duration, this, easing, null);
        taskExecutor.getClass();
        Scope scope = Scope.FOREGROUND;
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        taskExecutor.launchInScope(scope, emptyCoroutineContext, task);
        return unit;
    }
}
