/*
 * Shared policy with zero retries and a sixty-second timeout built with toDuration.
 */
package com.calreren.sdk.network;

import kotlin.time.DurationUnit;
import kotlinsupport.KotlinSupport;

public final class SixtySecondRetryPolicy extends RetryPolicy {
    
    public static final SixtySecondRetryPolicy instance;

    public SixtySecondRetryPolicy() {
        super(0, KotlinSupport.toDuration(60, DurationUnit.SECONDS));
    }


    static {
        // Created once, when the class is initialised.
        instance = new SixtySecondRetryPolicy();
    }
}
