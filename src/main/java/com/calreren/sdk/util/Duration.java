/*
 * Wraps a millisecond count, held in two fields of equal value, and orders, compares and hashes by
 * that count. millisUntil hands other minus this, in milliseconds, to toDuration, so a later other
 * gives a positive span; toString renders the count as a kotlinx Instant in ISO-8601 form.
 */
package com.calreren.sdk.util;

import runtime.KotlinRuntime;

import kotlin.time.DurationUnit;

public final class Duration implements Comparable {

    public final long millis;
    /** millis, under the name the date pickers read (milliseconds since the epoch). */
    public final long epochMillis;

    public Duration(long j) {
        this.millis = j;
        this.epochMillis = j;
    }

    public final int compareDuration(Duration other) {
        long j = this.millis;
        long m = other.millis;
        if (j < m) {
            return -1;
        }
        return j == m ? 0 : 1;
    }

    public final long millisUntil(Duration other) {
        return KotlinRuntime.toDuration(other.millis - this.millis, DurationUnit.MILLISECONDS);
    }

    @Override
    public final int compareTo(Object obj) {
        return compareDuration((Duration) obj);
    }

    @Override
    public final String toString() {
        return kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(this.millis).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Duration) && this.millis == ((Duration) obj).millis;
    }

    @Override
    public final int hashCode() {
        long j = this.millis;
        // Folds the high and low halves of the long together, the same value Long.hashCode gives.
        return ((int) (j ^ (j >>> 32))) + 0;
    }
}
