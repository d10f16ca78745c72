package com.calreren.sdk.location;

import com.ibm.icu.impl.s_2;

/**
 * Holds LocationFix.Companion. roundIfFinite feeds the numbers in extra strings.
 */
public final class LocationFixCompanion {
    /** Rounds the value, mapping infinite and NaN values to 0. */
    public static final int roundIfFinite(LocationFixCompanion companion, float value) {
        companion.getClass();
        return (!Float.isInfinite(value) && !Float.isNaN(value)) ? s_2.E1(value) : 0;
    }
}
