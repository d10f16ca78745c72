/*
 * Holds a fixed integer span with value equality.
 */
package com.calreren.sdk.box;

final public class StaticSpan implements Replicant {
    public final int span;

    public StaticSpan(final int span) {
        this.span = span;
    }


    @Override
    public final String toString() {
        return android.support.v4.media.b_2.n(new StringBuilder("Static(span="), this.span, ')');
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.span);
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal only when both are StaticSpan with the same span, which matches
        // hashCode, since it hashes the span alone.
        if (this != other) {
            if (other instanceof StaticSpan) {
                StaticSpan otherSpan = (StaticSpan)other;
                if (this.span == otherSpan.span) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }
}
