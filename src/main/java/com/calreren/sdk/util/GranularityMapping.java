/*
 * Builds a table from each Granularity ordinal to a switch case number, 1 for FULL through 4 for
 * SHORT. A constant missing at runtime raises NoSuchFieldError, which is swallowed and leaves that
 * slot, like any unlisted constant, at 0.
 */
package com.calreren.sdk.util;

import com.calreren.sdk.infra.Granularity;

public abstract class GranularityMapping {
    public static final int[] $SwitchMap$com$calreren$sdk$infra$JGODateTimeFormat$LocaleFormat$Granularity;

    static {
        int[] mapping = new int[Granularity.values().length];
        try {
            mapping[Granularity.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Granularity.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Granularity.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Granularity.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$infra$JGODateTimeFormat$LocaleFormat$Granularity = mapping;
    }
}
