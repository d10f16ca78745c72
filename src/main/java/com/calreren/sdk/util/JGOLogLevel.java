/*
 * Five log levels, declared from VERBOSE to ERROR, so ordinal order follows that sequence.
 */
package com.calreren.sdk.util;

public enum JGOLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());

    private JGOLogLevel(){}

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
