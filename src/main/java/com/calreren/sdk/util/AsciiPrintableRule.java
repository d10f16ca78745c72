package com.calreren.sdk.util;

public final class AsciiPrintableRule extends CharacterClass {
    public static final AsciiPrintableRule INSTANCE = new AsciiPrintableRule();

    @Override
    public final boolean matches(char c) {
        // Accepts code points 32 through 126, so any non-ASCII character fails, including accented
        // letters.
        return ' ' <= c && c < 127;
    }

    @Override
    public final String description() {
        return "letters, numbers, special characters, or space";
    }
}
