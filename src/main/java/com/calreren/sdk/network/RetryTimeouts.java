package com.calreren.sdk.network;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * RetryPolicy keeps its timeout as a kotlin.time.Duration in the long form Java sees. Kotlin sees
 * that field as a plain Long, so it reads and makes such values through here.
 */
public final class RetryTimeouts {
    private RetryTimeouts() {
    }

    /** The whole milliseconds of a timeout in its long form. */
    public static long toMillis(long timeout) {
        return HttpClientKt.durationMillis(timeout);
    }

    /** The long form of a timeout of the given milliseconds. */
    public static long fromMillis(long millis) {
        return DurationKt.toDuration(millis, DurationUnit.MILLISECONDS);
    }
}
