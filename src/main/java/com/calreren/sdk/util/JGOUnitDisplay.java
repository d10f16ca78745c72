package com.calreren.sdk.util;

/**
 * Reordering these constants changes their ordinal values.
 */
public enum JGOUnitDisplay {
    LONG,
    SHORT,
    NARROW;

    private static final qa.a_2 $ENTRIES = kotlin.enums.a_2.a(values());

    public static final JGOUnitDisplayCompanion Companion = new JGOUnitDisplayCompanion();

    public static qa.a_2 getEntries() {
        return $ENTRIES;
    }

    private JGOUnitDisplay(){}
}
