/*
 * Lists three accessibility roles (generic, link, button) and caches their entries list once from
 * values(), in declaration order.
 */
package com.calreren.sdk.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Accessibility role of a view. */
public enum JGOAccessibilityTraits$Role {
    GENERIC,
    LINK,
    BUTTON;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    JGOAccessibilityTraits$Role() {}

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
