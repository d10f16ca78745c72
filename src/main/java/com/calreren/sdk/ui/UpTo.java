/*
 * Time limit that holds a millisecond count; two UpTo values are equal only when their counts
 * match.
 */
package com.calreren.sdk.ui;

import timing.TimeLimit;

public final class UpTo extends TimeLimit {
    public final int millis;

    public UpTo(int millis) {
        this.millis = millis;
    }

    @Override
    public int hashCode() {
        // The hash is the int itself, so 500 hashes to 500.
        return Integer.hashCode(this.millis);
    }

    @Override
    public String toString() {
        return "UpTo(millis=" + this.millis + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UpTo) && this.millis == ((UpTo) obj).millis;
    }
}
