/*
 * Resolves a family name to a JGOFontCategory by a case-insensitive scan of each category's known
 * names.
 */
package com.calreren.sdk.assets;

import java.util.Locale;

public final class JGOFontCategoryLookup {

    // Finds the category whose known families contain the lower-cased family, else UNKNOWN.
    public static JGOFontCategory fromFamily(String family) {
        ua.l_2.M(family, "family");
        // Locale.ROOT keeps lower-casing independent of the device locale; the sets hold
        // lower-case names, so "Arial" becomes "arial" and matches SANS.
        String lowerCase = family.toLowerCase(Locale.ROOT);
        ua.l_2.L(lowerCase, "toLowerCase(...)");
        JGOFontCategory[] values = JGOFontCategory.values();
        int length = values.length;
        Object obj = null;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Object next = values[i];
            // Categories are tried in declaration order, so the first match wins.
            if (((JGOFontCategory) next).getKnownFontFamilies().contains(lowerCase)) {
                obj = next;
                break;
            }
            i++;
        }
        JGOFontCategory category = (JGOFontCategory) obj;
        return category == null ? JGOFontCategory.UNKNOWN : category;
    }
}
