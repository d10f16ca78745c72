/*
 * Data-free navigation value; INSTANCE is the shared one, and all Launch objects compare equal.
 */
package com.calreren.sdk.box;

public final class Launch extends WebNavigation {
    public static final Launch INSTANCE = new Launch();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Launch;
    }

    /**
     * A fixed hash suffices because every Launch equals every other.
     */
    public final int hashCode() {
        return 620742499;
    }

    public final String toString() {
        return "Launch";
    }
}
