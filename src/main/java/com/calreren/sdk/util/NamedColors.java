/*
 * Exposes three of HexColor's constants. The static block copies the references once, so each
 * field is the very same object as in HexColor.
 */
package com.calreren.sdk.util;

public abstract class NamedColors {

    public static final HexColor TRANSPARENT;

    public static final HexColor BLACK;

    public static final HexColor WHITE;

    static {
        HexColor.Companion.getClass();
        TRANSPARENT = HexColor.TRANSPARENT;
        BLACK = HexColor.BLACK;
        WHITE = HexColor.WHITE;
    }
}
