/*
 * Builds a table at class initialisation, indexed by JGOVariableSource ordinal, with case numbers
 * CONTENT 1, SERVER 2, NONE 3, ENV 4. A constant absent at run time is skipped through the
 * NoSuchFieldError catch, and its slot stays 0.
 */
package com.calreren.sdk.monitor;

// Ordinal lookup for switches over JGOVariableSource.
public abstract class VariableSourceOrdinalMap {
    public static final int[] $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource;

    static {
        int[] map = new int[JGOVariableSource.values().length];
        try {
            map[JGOVariableSource.CONTENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOVariableSource.SERVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOVariableSource.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOVariableSource.ENV.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource = map;
    }
}
