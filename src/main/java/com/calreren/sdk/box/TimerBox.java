/*
 * Runs a repeating timer for a box whose duration and repeat count come from attributes. The
 * constructor reads both from a JGOTimerBoxModel spec, builds the action fired under
 * CT_TIMER_FIRED, and makes timerScope a child job of the scene scope. A change to either
 * attribute, and every visibility propagation, calls scheduleTimer, which launches scheduleRepeats
 * inside timerScope. dispose passes timerScope to the same s_2.t call that scheduleTimer starts
 * with.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.network.models.JGOTimerBoxModel;

import kotlin.time.DurationUnit;

final public class TimerBox extends BaseBox {

    public static final TimerBoxCompanion Companion = new TimerBoxCompanion();

    public final com.calreren.sdk.box.params.NodeAttribute durationAttr;
    public final com.calreren.sdk.box.params.NodeAttribute repeatAttr;
    public final com.calreren.sdk.actiondata.ActionParams timerFiredAction;
    public final kotlinx.coroutines.JobImpl timerScope;


    public TimerBox(
        com.calreren.sdk.box.BoxParameters params
    ) {
        super(params);
        // params.spec must be a JGOTimerBoxModel, or this cast throws ClassCastException.
        JGOTimerBoxModel spec = (JGOTimerBoxModel) params.spec;
        this.durationAttr = bindAttr(this, spec.duration, JGONodeAttributeKey.TIMERBOX_DURATION, DEFAULT_DURATION);
        this.repeatAttr = createAttr(spec.repeat, JGONodeAttributeKey.TIMERBOX_REPEAT, DEFAULT_REPEAT, 1);
        this.timerFiredAction = com.calreren.sdk.actiondata.ActionFactory.createCausedAction(this, spec.doneHandler, JGOCauseType.CT_TIMER_FIRED);
        this.timerScope = new kotlinx.coroutines.JobImpl(this.params.scene.scope);
    }

    @Override
    public final void onAttributeChanged(JGONodeAttributeKey attrKey, boolean userInteraction) {
        // Duration and repeat changes reschedule and return, so this method does not pass these
        // two keys to the superclass.
        switch (attrKey) {
            case TIMERBOX_REPEAT:
            case TIMERBOX_DURATION:
                scheduleTimer();
                return;
        }
        super.onAttributeChanged(attrKey, userInteraction);
    }

    @Override
    public final void propagateVisibility() {
        scheduleTimer();
        super.propagateVisibility();
    }

    @Override
    public final void dispose() {
        // Skipped once disposed is set, so the stop log and super.dispose run only while the box
        // is not yet disposed.
        if (!disposed) {
            com.ibm.icu.impl.s_2.t(this.timerScope, null);
            this.params.scene.context.logger.debug("JGOTimerBox", null, new TimerStopLog(this));
            super.dispose();
        }
    }

    public final void scheduleTimer() {
        // This call comes before the disposed and visibility check, so it runs even when no new
        // timer is launched.
        com.ibm.icu.impl.s_2.t(this.timerScope, null);
        if (!disposed && isVisible()) {
            BoxParameters params = this.params;
            com.calreren.sdk.ui.tasks.TaskExecutor taskExecutor = params.scene.context.executor;
            double rawDuration = ((Number) durationAttr.getCachedOrEval()).doubleValue();
            // Negative durations clamp to zero: -3 seconds becomes 0.0 and then a zero Duration.
            if (rawDuration < 0) {
                rawDuration = 0.0;
            }
            final long delay = kotlin.time.DurationKt.toDuration(rawDuration, DurationUnit.SECONDS);
            final int repeat = ((Number) this.repeatAttr.getCachedOrEval()).intValue();
            params.scene.context.logger.debug("JGOTimerBox", null, (kotlin.jvm.functions.Function0) () -> "scheduled; box=" + this + ", duration=" + cb.a_2.l(delay) + ", repeat=" + repeat + ", handler=" + this.timerFiredAction);
            // Adding timerScope to the executor's dispatcher context makes the launched coroutine
            // a child of timerScope.
            taskExecutor.launchBackground(
                taskExecutor.getDispatcher().plus(this.timerScope),
                (kotlin.jvm.functions.Function2) (scope, cont) -> ScheduleRepeatsKt.scheduleRepeats(this, repeat, delay, (kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) cont)
            );
        }
    }

    @Override
    public final com.calreren.sdk.box.params.NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
        switch (attrKey) {
            case TIMERBOX_DURATION:
                return this.durationAttr;
            case TIMERBOX_REPEAT:
                return this.repeatAttr;
        }
        return super.findAttribute(attrKey);
    }


    public static final com.calreren.sdk.box.params.ComposedValueType DEFAULT_REPEAT;
    public static final com.calreren.sdk.box.params.ValueResolver DEFAULT_DURATION;

    static {
        // DEFAULT_DURATION resolves finiteDoubleType with 10.0, and durationAttr is bound with it;
        // repeatAttr is created with NumericTypes.uintType.
        DEFAULT_REPEAT = com.calreren.sdk.box.params.NumericTypes.uintType;
        DEFAULT_DURATION = com.calreren.sdk.box.params.NumericTypes.finiteDoubleType.resolveType(10.0);
    }
}
