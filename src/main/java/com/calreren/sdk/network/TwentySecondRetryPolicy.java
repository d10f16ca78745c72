/*
 * Shared policy with zero retries and a twenty-second timeout built with toDuration.
 */
package com.calreren.sdk.network;

import kotlin.time.DurationUnit;
import kotlinsupport.KotlinSupport;

public final class TwentySecondRetryPolicy extends RetryPolicy {
    
    public static final TwentySecondRetryPolicy instance;

    public TwentySecondRetryPolicy() {
        super(0, KotlinSupport.toDuration(20, DurationUnit.SECONDS));
    }


    static {
        // Created once, when the class is initialised.
        instance = new TwentySecondRetryPolicy();
    }
}
