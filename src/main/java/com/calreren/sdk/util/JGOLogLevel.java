package com.calreren.sdk.util;

/**
 * Constants run VERBOSE through ERROR; reordering them changes their ordinal values.
 */
public enum JGOLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR;

    private static final qa.a_2 $ENTRIES = kotlin.enums.a_2.a(values());

    private JGOLogLevel(){}

    public static qa.a_2 getEntries() {
        return $ENTRIES;
    }
}
