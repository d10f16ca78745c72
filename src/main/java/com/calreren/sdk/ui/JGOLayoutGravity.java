/*
 * Lists three layout gravities (start, middle, end) with a cached entries list;
 * JGOLayoutGravityCompanion maps position parameters onto them.
 */
package com.calreren.sdk.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JGOLayoutGravity {
    START,
    MIDDLE,
    END;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final JGOLayoutGravityCompanion Companion = new JGOLayoutGravityCompanion();

    JGOLayoutGravity() {}

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
