package com.calreren.sdk.util;

import com.calreren.sdk.network.NetworkUtils;

/**
 * Matches chars 32..127 that are neither letters nor digits and not excluded by
 * NetworkUtils.isExcludedChar; nothing outside that range ever matches.
 */
public final class SpecialCharacters extends CharacterClass {
    public static final SpecialCharacters INSTANCE = new SpecialCharacters();

    @Override // com.calreren.sdk.util.CharacterClass
    public final boolean matches(char c) {
        boolean printableAscii;
        if (32 <= c && c < 128) {
            printableAscii = true;
        } else {
            printableAscii = false;
        }
        if (printableAscii && !Character.isLetterOrDigit(c) && !NetworkUtils.isExcludedChar(c)) {
            return true;
        }
        return false;
    }

    @Override // com.calreren.sdk.util.CharacterClass
    public final String description() {
        return "special characters";
    }
}
