package com.calreren.sdk.report;

import kotlin.enums.EnumEntries;

/**
 * Two report severity levels, INFO and ERROR; getEntries exposes them as a Kotlin EnumEntries
 * list.
 */
public enum JGOReports$Level {
    INFO,
    ERROR;

    private static final /* synthetic */ EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
