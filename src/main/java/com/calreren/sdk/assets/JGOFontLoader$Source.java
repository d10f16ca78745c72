package com.calreren.sdk.assets;

/**
 * Possible origins for a font load, with NOT_FOUND when no source supplied one.
 */
public enum JGOFontLoader$Source {
    NOT_FOUND,
    PLATFORM,
    ASSETS,
    GOOGLE,
    URL;

    private static final /* synthetic */ kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
