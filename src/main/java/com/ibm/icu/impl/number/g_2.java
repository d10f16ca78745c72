package com.ibm.icu.impl.number;

import com.ibm.icu.impl.StandardPlural;
import com.ibm.icu.text.CompactDecimalFormat;

/**
 * ICU's CompactData as text.compact reads it: a = patterns, b = multipliers, c = largestMagnitude,
 * d = isEmpty; c(...) = getResourceBundleKey, b(...) = getIndex. Loaded from resources by f_2.
 */
public final class g_2 implements MultiplierProducer {
    /** CompactData.COMPACT_MAX_DIGITS in ICU 69. */
    static final int MAX_DIGITS = 15;

    public String[] a = new String[(MAX_DIGITS + 1) * StandardPlural.COUNT];
    public byte[] b = new byte[MAX_DIGITS + 1];
    public byte c = 0;
    public boolean d = true;

    /** Resource path of the compact patterns, e.g. "NumberElements/latn/patternsShort/decimalFormat". */
    public static void c(String nsName, CompactDecimalFormat.CompactStyle compactStyle,
            CompactData.CompactType compactType, StringBuilder sb) {
        sb.setLength(0);
        sb.append("NumberElements/");
        sb.append(nsName);
        sb.append(compactStyle == CompactDecimalFormat.CompactStyle.SHORT ? "/patternsShort" : "/patternsLong");
        sb.append(compactType == CompactData.CompactType.DECIMAL ? "/decimalFormat" : "/currencyFormat");
    }

    public static int b(int magnitude, StandardPlural plural) {
        return magnitude * StandardPlural.COUNT + plural.ordinal();
    }

    @Override
    public int getMultiplier(int magnitude) {
        if (magnitude < 0) {
            return 0;
        }
        if (magnitude > c) {
            magnitude = c;
        }
        return b[magnitude];
    }
}
