/*
 * Parses a font file name into a JGOFontDescriptor in three steps on one working string: cut the
 * extension, strip italic suffixes, then split off a trailing weight name if one matches. Parts
 * that match nothing stay in the family, with weight NORMAL and italic false.
 */
package com.calreren.sdk.assets;

import com.calreren.sdk.box.params.JGOFontParams$FontWeight;
import com.calreren.sdk.box.params.p0_2;

import java.util.List;

public final class JGOFontDescriptorFactory {

    // Parses a font file name like "Family-Bold-Italic.ttf" into family, weight and italic flag.
    public static JGOFontDescriptor fromFilename(String filename) {
        ua.l_2.M(filename, "filename");
        String baseName = filename;
        int dotIndex = kotlin.text.p_2.O2(baseName, '.', 0, 6);
        // The part from the dot at dotIndex on is dropped, so "Roboto-Bold.ttf" is parsed as
        // "Roboto-Bold".
        if (dotIndex != -1) {
            String substring = baseName.substring(0, dotIndex);
            ua.l_2.L(substring, "substring(...)");
            filename = substring;
        }

        boolean italic = false;
        String str = filename;
        // Suffixes are tried in list order on the shrinking string; each match cuts that suffix's
        // length from the end and sets italic.
        for (String suffix : (List<String>) JGOFontDescriptor.italicSuffixes) {
            if (kotlin.text.o_2.t2(str, suffix, true)) {
                String substring2 = str.substring(0, str.length() - suffix.length());
                ua.l_2.L(substring2, "substring(...)");
                str = substring2;
                italic = true;
            }
        }
        JGOFontParams$FontWeight fontWeight = JGOFontParams$FontWeight.NORMAL;
        Integer dashIndexOrNull = kotlin.text.p_2.P2(str, "-", 0, 6);
        // An index of 0 or less skips weight parsing, so a leading dash is never taken as the
        // weight separator.
        if (dashIndexOrNull.intValue() <= 0) dashIndexOrNull = null;
        if (dashIndexOrNull != null) {
            int dashIndex = dashIndexOrNull.intValue();
            p0_2 weightCompanion = JGOFontParams$FontWeight.Companion;
            String weightSuffix = str.substring(dashIndex + 1);
            ua.l_2.L(weightSuffix, "substring(...)");
            weightCompanion.getClass();
            fontWeight = null;

            for (JGOFontParams$FontWeight candidate : JGOFontParams$FontWeight.values()) {
                Iterable<String> names = (Iterable) candidate.getNames();
                boolean matches = false;

                for (String name : names) {
                    if (kotlin.text.o_2.u2(name, weightSuffix, true)) {
                        matches = true;
                        break;
                    }
                }
                if (matches) {
                    fontWeight = candidate;
                    break;
                }
            }

            // Only a recognised suffix is cut from the family; otherwise, e.g. "Open-Sans" when no
            // weight has the name "Sans", the family keeps the dash and weight falls back to
            // NORMAL.
            if (fontWeight != null) {
                String substring3 = str.substring(0, dashIndex);
                ua.l_2.L(substring3, "substring(...)");
                str = substring3;
            } else {
                fontWeight = JGOFontParams$FontWeight.NORMAL;
            }
        }

        return new JGOFontDescriptor(str, fontWeight, italic);
    }

}
