/*
 * Registers the lastInteractionTime variable as a side effect of construction and keeps no fields;
 * all its work happens in the constructor.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.box.VariableRepository;
import com.calreren.sdk.infra.TimeSource;
import com.calreren.sdk.monitor.LegacyDate;

import kotlin.jvm.internal.Intrinsics;

/** Registers the lastInteractionTime variable, starting at the current time. */
public final class LastInteractionTracker {
    public static final LastInteractionTrackerCompanion Companion = new LastInteractionTrackerCompanion();

    public LastInteractionTracker(VariableRepository variableRepository, TimeSource timeSource) {
        Intrinsics.checkNotNullParameter(variableRepository, "variableRepository");
        Intrinsics.checkNotNullParameter(timeSource, "timeSource");
        // The variable is created with type LegacyDate.INSTANCE and the initial value
        // kotlin.text.i_2.P0(timeSource); a new instance calls createInstanceVariable again for
        // the same name.
        VariableRepository.createInstanceVariable(variableRepository, "lastInteractionTime", LegacyDate.INSTANCE,
                kotlin.text.i_2.P0(timeSource));
    }
}
