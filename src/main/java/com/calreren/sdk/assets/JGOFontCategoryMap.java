/*
 * Precomputes a table from JGOFontCategory ordinal to a case number from 1 to 5 for switch
 * statements on the category.
 */
package com.calreren.sdk.assets;

// Maps JGOFontCategory ordinals to switch case indices.
public abstract class JGOFontCategoryMap {
    public static final int[] $SwitchMap$com$calreren$sdk$assets$JGOFontCategory;

    static {
        // With SANS at ordinal 0 the table ends as {4, 1, 2, 3, 5}; each store is guarded so a
        // constant absent at run time leaves its slot 0.
        int[] map = new int[JGOFontCategory.values().length];
        try {
            map[JGOFontCategory.SERIF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOFontCategory.MONOSPACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOFontCategory.SERIF_MONOSPACE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOFontCategory.SANS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOFontCategory.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$assets$JGOFontCategory = map;
    }
}
