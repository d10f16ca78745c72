package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.calreren.sdk.infra.TimeSource;

import com.calreren.sdk.util.Duration;

/**
 * The "now" of expression evaluation: the owner it was made for (a variable repository) and the
 * clock it reads.
 */
public final class i_2 {
    public final Object owner;
    public final TimeSource timeSource;

    public i_2(Object owner, TimeSource timeSource) {
        this.owner = owner;
        this.timeSource = timeSource;
    }

    /** The current instant; the parse stack of the evaluation asking is not consulted. */
    public Duration a(Object parseStack) {
        return this.timeSource.markNow();
    }
}
