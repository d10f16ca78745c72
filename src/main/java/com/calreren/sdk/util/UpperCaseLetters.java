/*
 * Character class that accepts only upper-case letters inside the char range 32..127, described as
 * "upper-case letters".
 */
package com.calreren.sdk.util;

public final class UpperCaseLetters extends CharacterClass {
    public static final UpperCaseLetters INSTANCE = new UpperCaseLetters();

    @Override // com.calreren.sdk.util.CharacterClass
    public final boolean matches(char c) {
        boolean printableAscii;
        // Capitals outside this range, such as 'É' (201), fail here even though
        // Character.isUpperCase accepts them.
        if (32 <= c && c < 128) {
            printableAscii = true;
        } else {
            printableAscii = false;
        }
        if (!printableAscii || !Character.isUpperCase(c)) {
            return false;
        }
        return true;
    }

    @Override // com.calreren.sdk.util.CharacterClass
    public final String description() {
        return "upper-case letters";
    }
}
