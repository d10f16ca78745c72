/*
 * Wraps a Long that may be null as a PersistedValue, with equality, hashing and toString based on
 * that single value.
 */
package com.calreren.sdk.persistent;

public final class LongValue extends PersistedValue {

    public final Long value;

    public LongValue(Long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongValue)) {
            return false;
        }
        LongValue value2 = (LongValue) other;
        if (!ua.l_2.C(this.value, value2.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        Long value = this.value;
        // A null value hashes to 0; otherwise Long.hashCode folds the high and low 32 bits
        // together.
        result = value == null ? 0 : value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LongValue(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
