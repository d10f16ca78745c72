package com.google.android.gms.internal.mlkit_vision_common;

import androidx.compose.ui.unit.Density;

/**
 * StringBuilder outlines, and sp-to-pixel conversion for a packed TextUnit.
 */
public final class c_2 {
    private c_2() {
    }

    /** Appends the four strings in order. */
    public static void C(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    /** s1 followed by s2. */
    public static String p(String s1, String s2) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(s2);
        return sb.toString();
    }

    /**
     * Density.toPx for a TextUnit held as its packed long: the low 32 bits are the float value;
     * an sp value is scaled by fontScale and density, an em or unspecified one is taken as is.
     */
    public static float d(Density density, long textUnit) {
        float value = Float.intBitsToFloat((int) textUnit);
        long type = textUnit & 0xFF00000000L;
        if (type == 0x100000000L) {
            return value * density.getFontScale() * density.getDensity();
        }
        return value;
    }
}
