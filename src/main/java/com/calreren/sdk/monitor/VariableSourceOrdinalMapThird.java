/*
 * Builds a table indexed by JGOVariableSource ordinal in its own order: SERVER 1, CONTENT 2, ENV
 * 3, NONE 4. Its case numbers therefore differ from the other two source maps and must not be
 * mixed with them; a missing constant leaves its slot 0.
 */
package com.calreren.sdk.monitor;

// Ordinal lookup for switches over JGOVariableSource.
public abstract class VariableSourceOrdinalMapThird {
    public static final int[] $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource;

    static {
        int[] map = new int[JGOVariableSource.values().length];
        try {
            map[JGOVariableSource.SERVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOVariableSource.CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOVariableSource.ENV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOVariableSource.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource = map;
    }
}
