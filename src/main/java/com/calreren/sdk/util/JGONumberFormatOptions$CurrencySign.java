/*
 * Two currency sign styles, STANDARD and ACCOUNTING, exposed in declaration order through
 * getEntries alongside a companion object.
 */
package com.calreren.sdk.util;

public enum JGONumberFormatOptions$CurrencySign {
    STANDARD,
    ACCOUNTING;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());

    public static final JGOCurrencySignCompanion Companion = new JGOCurrencySignCompanion();

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    private JGONumberFormatOptions$CurrencySign(){}

}
