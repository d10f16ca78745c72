/*
 * Wraps a reservation id string as a value type. The constructor throws IllegalArgumentException
 * when its requirement check fails, and the check-in and check-out actions catch that to treat the
 * id as missing. Equality, hashing, ordering and toString all use only the wrapped string.
 */
package com.calreren.sdk.keypr;

import kotlin.text.o_2;

import ua.l_2;

public final class KeyprId implements Comparable {
    public static final KeyprIdCompanion Companion = new KeyprIdCompanion();
    public final String value;

    public KeyprId(String id) {
        l_2.M(id, "id");
        // The value is assigned before the check, but a failed check throws, so no instance with
        // that value is ever returned.
        this.value = id;
        // blank ids are rejected
        if (!(!o_2.w2(id))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final boolean equals(Object obj) {
        return (obj instanceof KeyprId) && l_2.C(this.value, ((KeyprId) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        KeyprId other = (KeyprId) obj;
        l_2.M(other, "other");
        return this.value.compareTo(other.value);
    }
}
