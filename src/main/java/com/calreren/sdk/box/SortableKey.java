/*
 * Wraps a string key so it can be ordered, compared and hashed. compareTo, equals and hashCode all
 * defer to the wrapped string, and toString returns it unchanged.
 */
package com.calreren.sdk.box;

import java.util.Objects;

public final class SortableKey implements Comparable {
    public static final SortableKeyCompanion Companion = new SortableKeyCompanion();
    public final String key;

    public SortableKey(String key) {
        this.key = key;
    }

    @Override
    public final int compareTo(Object o) {
        SortableKey other = (SortableKey) o;
        // String.compareTo orders by UTF-16 code unit, so "Z" sorts before "a" and "10" before
        // "9". An argument that is not a SortableKey throws ClassCastException.
        return key.compareTo(other.key);
    }

    @Override
    public final String toString() {
        return key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SortableKey)) {
            return false;
        }
        SortableKey other = (SortableKey) o;
        if (!Objects.equals(key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
