/*
 * Seven rounding modes, each carrying its JavaScript name; the static block pairs every name with
 * its constant into JS_NAME_INDEX, so a name such as halfEven can be mapped back to HALF_EVEN.
 */
package com.calreren.sdk.util;

import java.util.ArrayList;

import kotlin.Pair;

public enum JGONumberFormatOptions$RoundingMode {
    CEIL("ceil"),
    FLOOR("floor"),
    EXPAND("expand"),
    TRUNC("trunc"),
    HALF_EXPAND("halfExpand"),
    HALF_TRUNC("halfTrunc"),
    HALF_EVEN("halfEven");

    private final String jsName;

    // Lookup of the modes by their JavaScript name
    static final RoundingModeIndex JS_NAME_INDEX;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());

    public static final RoundingModeCompanion Companion = new RoundingModeCompanion();

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    private JGONumberFormatOptions$RoundingMode(final String jsName){
        this.jsName = jsName;
    }

    public final String getJsName() {
        return this.jsName;
    }

    static {
        // This runs after all constants are constructed, so each getJsName already returns its
        // value; the list is presized to the seven constants.
        JGONumberFormatOptions$RoundingMode[] values = values();
        ArrayList<Pair<String, JGONumberFormatOptions$RoundingMode>> list = new ArrayList<>(values.length);
        for (JGONumberFormatOptions$RoundingMode instance : values) {
            list.add(new Pair<>(instance.getJsName(), instance));
        }

        JS_NAME_INDEX = new RoundingModeIndex(list);
    }
}
