/*
 * Wraps a String that may be null as a PersistedValue; equality, hashing and toString depend only
 * on that string.
 */
package com.calreren.sdk.persistent;

public final class StringValue extends PersistedValue {

    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.q(new StringBuilder("StringValue(value="), this.value, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringValue)) {
            return false;
        }
        StringValue value2 = (StringValue) other;
        if (!ua.l_2.C(this.value, value2.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        String value = this.value;
        // Null maps to 0; otherwise the result is the String's own hashCode.
        result = value == null ? 0 : value.hashCode();
        return result;
    }
}
