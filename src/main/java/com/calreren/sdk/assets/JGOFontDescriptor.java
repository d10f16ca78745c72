/*
 * Describes a wanted font by family, weight and italic flag, and derives from it the concrete
 * family names a loader should try in order. JGOFontDescriptorFactory builds one from a font file
 * name, using italicSuffixes as the endings that mark italic files, and copy rebuilds one with
 * chosen fields kept from a source. equals and hashCode cover all three fields, so descriptors can
 * serve as map keys, as TypefaceLoadCallback does with its owner's pendingLoads.
 */
package com.calreren.sdk.assets;

import com.calreren.sdk.box.params.JGOFontParams$FontWeight;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public final class JGOFontDescriptor {

    public final String family;

    public final JGOFontParams$FontWeight weight;
    public final boolean italic;
    public static final JGOFontDescriptorFactory Companion = new JGOFontDescriptorFactory();

    /** Kotlin callers write FontDescriptor.fromFilename(name); the parsing lives in the companion. */
    public static JGOFontDescriptor fromFilename(String filename) {
        return JGOFontDescriptorFactory.fromFilename(filename);
    }
    public static final List italicSuffixes = org.slf4j.helpers.c_2.R(new String[]{"-Italic", "Italic"});

    public JGOFontDescriptor(String family, JGOFontParams$FontWeight weight, boolean italic) {
        ua.l_2.M(family, "family");
        ua.l_2.M(weight, "weight");
        this.family = family;
        this.weight = weight;
        this.italic = italic;
    }

    // Builds the family names to try, e.g. "Family-Bold", plus italic variants when italic.
    public final List getCandidateFamilyNames() {
        String str = family;
        if (kotlin.text.o_2.w2(str)) {
            str = null;
        }
        // When w2 reports true for the family, no candidates are produced and the empty list is
        // returned.
        if (str == null) {
            return EmptyList.INSTANCE;
        }
        ListBuilder listBuilder = new ListBuilder();
        ListBuilder listBuilder2 = new ListBuilder();
        JGOFontParams$FontWeight fontWeight = weight;
        // Each weight name becomes "Family-Name" with its first letter upper-cased, e.g. family
        // Roboto with a weight name "bold" gives "Roboto-Bold"; an empty name leaves just
        // "Roboto-".
        for (String str2 : fontWeight.getNames()) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(str);
            sb2.append('-');
            if (str2.length() > 0) {
                char charAt = str2.charAt(0);
                char upper = Character.toUpperCase(charAt);
                String substring = str2.substring(1);
                ua.l_2.L(substring, "substring(...)");
                str2 = upper + substring;
            }
            sb2.append(str2);
            listBuilder2.add(sb2.toString());
        }
        // For NORMAL the bare family is added after the weight-suffixed names, so it is tried
        // last.
        if (fontWeight == JGOFontParams$FontWeight.NORMAL) {
            listBuilder2.add(str);
        }
        for (String str4 : (List<String>) listBuilder2.build()) {
            // Italic turns each base into two names, suffix joined then dash joined, e.g.
            // "Roboto-BoldItalic" then "Roboto-Bold-Italic"; non-italic keeps the base alone.
            if (italic) {
                listBuilder.add(str4 + "Italic");
                listBuilder.add(str4 + "-Italic");
            } else {
                listBuilder.add(str4);
            }
        }
        List values = listBuilder.build();
        return values == null ? EmptyList.INSTANCE : values;
    }

    // Copies source; bits 1, 2 and 4 of mask take family, weight and italic from source instead of the arguments.
    public static JGOFontDescriptor copy(JGOFontDescriptor source, String family, JGOFontParams$FontWeight weight, boolean italic, int mask) {
        // e.g. mask 5 keeps family and italic from source and takes weight from the argument; mask
        // 0 uses all arguments.
        if ((mask & 1) != 0) {
            family = source.family;
        }
        if ((mask & 2) != 0) {
            weight = source.weight;
        }
        boolean italicValue = (mask & 4) != 0 ? source.italic : italic;
        source.getClass();
        ua.l_2.M(family, "family");
        ua.l_2.M(weight, "weight");
        return new JGOFontDescriptor(family, weight, italicValue);
    }

    @Override
    public final String toString() {
        return "JGOFontDescriptor(family=" + family + ", weight=" + weight + ", italic=" + italic + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JGOFontDescriptor)) {
            return false;
        }
        JGOFontDescriptor font = (JGOFontDescriptor) other;
        String str = font.family;
        if (!ua.l_2.C(family, str)) {
            return false;
        }
        if (weight != font.weight) {
            return false;
        }
        return italic == font.italic;
    }

    @Override
    public final int hashCode() {
        // Combines family, then weight, then italic with multiplier 31; italic adds 1231 when true
        // and 1237 when false, matching Boolean.hashCode.
        return ((weight.hashCode() + (family.hashCode() * 31)) * 31) + (true != italic ? 1237 : 1231);
    }

}
