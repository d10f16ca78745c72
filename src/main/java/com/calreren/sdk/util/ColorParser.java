/*
 * Builds a HexColor from an optional string. A code the HexColor constructor accepts is used
 * directly. When the constructor throws, a u2 check against "transparent" chooses between
 * HexColor.TRANSPARENT and null. Null input gives null.
 */
package com.calreren.sdk.util;

public final class ColorParser {
    public static HexColor parse(String str) {
        if (str != null) {
            try {
                return new HexColor(str);
            } catch (IllegalArgumentException unused) {
                if (!kotlin.text.o_2.u2("transparent", str, true)) {
                    return null;
                }
                HexColor.Companion.getClass();
                return HexColor.TRANSPARENT;
            }
        }
        return null;
    }
}
