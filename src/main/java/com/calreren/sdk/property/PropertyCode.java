/*
 * Wraps a non-blank string as a property code with value semantics. Equality, hashing, ordering
 * and toString all go through the wrapped string, so codes work as map keys and in sorted
 * collections.
 */
package com.calreren.sdk.property;

import kotlin.text.StringsKt;

import kotlinsupport.Checks;

public final class PropertyCode implements Comparable {
    public final String value;

    public PropertyCode(String value) {
        Checks.checkNotNullParameter(value, "value");
        this.value = value;
        // The double negation throws only when value is blank: "" and "   " are rejected, while "
        // a " is accepted unchanged, because nothing trims the value.
        if (!(!StringsKt.isBlank(value))) {
            throw new IllegalArgumentException("Property code must not be blank");
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast throws ClassCastException when obj is not a PropertyCode; ordering is plain
        // String.compareTo, so "B" sorts before "a".
        PropertyCode other = (PropertyCode) obj;
        Checks.checkNotNullParameter(other, "other");
        return this.value.compareTo(other.value);
    }

    @Override
    public final String toString() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyCode)) {
            return false;
        }
        // Consistent with hashCode: both depend on value alone.
        return Checks.areEqual(this.value, ((PropertyCode) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
