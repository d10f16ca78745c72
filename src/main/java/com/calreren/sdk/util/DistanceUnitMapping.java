package com.calreren.sdk.util;

/** Switch table for Distance.convertTo: JGODistanceUnit ordinal -> case 1 (MILE) or 2 (KILOMETER). */
final class DistanceUnitMapping {

    static final int[] $SwitchMap$com$calreren$sdk$util$JGODistanceUnit;

    static {
        int[] map = new int[JGODistanceUnit.values().length];
        map[JGODistanceUnit.MILE.ordinal()] = 1;
        map[JGODistanceUnit.KILOMETER.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$util$JGODistanceUnit = map;
    }

    private DistanceUnitMapping() {
    }
}
