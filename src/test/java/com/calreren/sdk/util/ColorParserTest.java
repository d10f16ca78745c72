/*
 * Checks ColorParser.parse on six- and eight-digit hex codes, the transparent keyword and rejected
 * input, and HexColor.withAlpha as its toString shows it.
 */
package com.calreren.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Colour parsing, as scenes' colour attributes use it. */
public class ColorParserTest {

    @Test
    public void parsesSixAndEightDigitCodes() {
        HexColor opaque = ColorParser.parse("#FF8000");
        assertEquals(255, opaque.red());
        assertEquals(128, opaque.green());
        assertEquals(0, opaque.blue());
        assertEquals(255, opaque.alpha());
        // Consistent with HSL lightness: (max 255 + min 0) / 2 / 255 = 0.5.
        assertEquals(0.5f, opaque.lightness(), 0.001f);

        // The eight-digit form carries alpha in its last pair: 80 hex is 128.
        HexColor translucent = ColorParser.parse("#FF000080");
        assertEquals(255, translucent.red());
        assertEquals(128, translucent.alpha());
    }

    @Test
    public void transparentKeywordAndRejectedCodes() {
        // The keyword's capitalised form gives the shared constant itself, as assertSame requires.
        assertSame(HexColor.TRANSPARENT, ColorParser.parse("Transparent"));
        assertNull(ColorParser.parse("#12345"));
        assertNull(ColorParser.parse("red"));
        assertNull(ColorParser.parse("#GG0000"));
        assertNull(ColorParser.parse(null));
    }

    @Test
    public void withAlphaPadsAndClamps() {
        HexColor color = ColorParser.parse("#10203040");
        // withAlpha replaces the existing alpha 40: 0.02 × 255 = 5.1 gives 05, padded to two
        // lowercase digits; 2.0 clamps to ff and -1 to 00.
        assertEquals("#10203005", color.withAlpha(0.02).toString());
        assertEquals("#102030ff", color.withAlpha(2.0).toString());
        assertEquals("#10203000", color.withAlpha(-1).toString());
    }
}
