/*
 * Builds a table once, at class initialisation, indexed by the ordinal of each
 * JGOVariableValueType.Name. Each slot holds a 1-based case number: BOOLEAN 1, STRING 2, NUMBER 3,
 * DATE 4, OBJECT 5, CURRENCY 6.
 */
package com.calreren.sdk.monitor;

// Ordinal lookup for switches over JGOVariableValueType.Name.
public abstract class ValueTypeOrdinalMap {
    public static final int[] $SwitchMap$com$calreren$sdk$monitor$JGOVariableValueType$Name;

    static {
        // The array is sized to the number of constants present at run time, and any slot not
        // assigned below stays 0.
        int[] map = new int[JGOVariableValueType.Name.values().length];
        try {
            // Catching NoSuchFieldError lets initialisation finish when a constant is absent at
            // run time; only that constant's entry is skipped.
            map[JGOVariableValueType.Name.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOVariableValueType.Name.STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOVariableValueType.Name.NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOVariableValueType.Name.DATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOVariableValueType.Name.OBJECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOVariableValueType.Name.CURRENCY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$monitor$JGOVariableValueType$Name = map;
    }
}
