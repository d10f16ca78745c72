/*
 * Groups font family names into broad categories, each holding a set of known lower-case family
 * names; JGOFontCategoryLookup maps a family to the first category whose set contains it, falling
 * back to UNKNOWN.
 */
package com.calreren.sdk.assets;

import java.util.Set;

import kotlin.collections.EmptySet;

public enum JGOFontCategory {
    SANS(org.slf4j.helpers.c_2.r0(new String[]{"sans", "sans-serif", "roboto", "san francisco", "arial", "open sans", "helvetica"})),
    SERIF(org.slf4j.helpers.c_2.r0(new String[]{"serif", "times", "times new roman", "palatino", "georgia", "garamond", "baskerville", "goudy", "fantasy"})),
    MONOSPACE(org.slf4j.helpers.c_2.r0(new String[]{"monospace", "sans-serif-monospace", "monaco"})),
    SERIF_MONOSPACE(org.slf4j.helpers.c_2.r0(new String[]{"serif-monospace", "courier", "courier new"})),
    /**
     * UNKNOWN has an empty set, so a lookup never matches it and reaches it only as the fallback.
     */
    UNKNOWN(EmptySet.INSTANCE);

    private final Set<String> knownFontFamilies;

    JGOFontCategory(Set knownFontFamilies) {
        this.knownFontFamilies = knownFontFamilies;
    }

    public final Set<String> getKnownFontFamilies() {
        return knownFontFamilies;
    }

    private static final /* synthetic */ kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final JGOFontCategoryLookup Companion = new JGOFontCategoryLookup();
}
