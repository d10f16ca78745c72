/*
 * Accepts only the ASCII digits 0 through 9; digits from other scripts fail the code range check.
 */
package com.calreren.sdk.util;

public final class DigitRule extends CharacterClass {
    public static final DigitRule INSTANCE = new DigitRule();

    @Override
    public final boolean matches(char c) {
        return (' ' <= c && c < 128) && Character.isDigit(c);
    }

    @Override
    public final String description() {
        return "numbers";
    }
}
