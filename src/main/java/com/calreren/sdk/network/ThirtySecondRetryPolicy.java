/*
 * Shared policy with fifteen retries and a thirty-second timeout. Unlike the twenty- and
 * sixty-second policies, it does retry.
 */
package com.calreren.sdk.network;

import kotlin.time.DurationUnit;
import kotlinsupport.KotlinSupport;

public final class ThirtySecondRetryPolicy extends RetryPolicy {
    
    public static final ThirtySecondRetryPolicy instance;

    public ThirtySecondRetryPolicy() {
        super(15, KotlinSupport.toDuration(30, DurationUnit.SECONDS));
    }


    static {
        // Created once, when the class is initialised.
        instance = new ThirtySecondRetryPolicy();
    }
}
