/*
 * Turns a rule name into a CharacterClass: six fixed names map to shared singleton rules, a
 * bracketed string becomes a CharSetRule of its inner characters, and anything else yields null.
 */
package com.calreren.sdk.util;

public final class CharRuleParser {
    public static CharacterClass parseRule(String str) {
        switch (str) {
            case "special":
                return SpecialCharacters.INSTANCE;
            case "digits":
                return DigitRule.INSTANCE;
            case "unicode":
                return VisibleCharacters.INSTANCE;
            case "lower":
                return LowerCaseRule.INSTANCE;
            case "upper":
                return UpperCaseLetters.INSTANCE;
            case "ascii-printable":
                return AsciiPrintableRule.INSTANCE;
            default:
                break;
        }
        CharacterClass characterClass;
        // "[...]" lists the allowed characters explicitly
        if (kotlin.text.o_2.D2(str, "[", false) && kotlin.text.o_2.t2(str, "]", false)) {
            // Drops the first and last characters, so "[ab ]" yields the set "ab " with its space
            // kept.
            String substring = str.substring(1, str.length() - 1);
            characterClass = new CharSetRule(substring);
        } else {
            characterClass = null;
        }
        return characterClass;
    }
}
