/*
 * Lists the light and dark system bar themes, each paired with its lowercase JSON string, plus a
 * static companion and a cached entries list.
 */
package com.calreren.sdk.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Theme of the system bars with its JSON value. */
public enum SystemBarTheme {
    LIGHT("light"),
    DARK("dark");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final SystemBarThemeCompanion Companion = new SystemBarThemeCompanion();
    /**
     * Set once per constant, e.g. DARK holds "dark".
     */
    private final String jsonValue;

    SystemBarTheme(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getJsonValue() {
        return jsonValue;
    }
}
