package com.calreren.sdk.report;

import enumsupport.EntryList;

/**
 * Report severity levels; no custom value or toString is declared.
 */
public enum JGOReports$Level {
    INFO,
    ERROR;

    private static final /* synthetic */ EntryList $ENTRIES = kotlin.enums.EnumEntryFactory.create(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
