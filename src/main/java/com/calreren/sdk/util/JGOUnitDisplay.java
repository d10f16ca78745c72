/*
 * Three unit display widths, LONG, SHORT and NARROW, exposed in declaration order through
 * getEntries alongside a companion object.
 */
package com.calreren.sdk.util;

public enum JGOUnitDisplay {
    LONG,
    SHORT,
    NARROW;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());

    public static final JGOUnitDisplayCompanion Companion = new JGOUnitDisplayCompanion();

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    private JGOUnitDisplay(){}
}
