/*
 * Lists three date picker display modes (calendar, spinner, text), with a static companion object
 * and an entries list cached in declaration order.
 */
package com.calreren.sdk.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JGODatePickerMode {
    CALENDAR,
    SPINNER,
    TEXT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final JGODatePickerModeCompanion Companion = new JGODatePickerModeCompanion();

    JGODatePickerMode() {}

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
