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

    private static final /* synthetic */ qa.a_2 $ENTRIES = kotlin.enums.a_2.a(values());

    public static qa.a_2 getEntries() {
        return $ENTRIES;
    }
}
