/*
 * Catch-all character class: matches returns true for every char value, so any string passes it.
 * Its description reads "visible characters".
 */
package com.calreren.sdk.util;

public final class VisibleCharacters extends CharacterClass {
    public static final VisibleCharacters INSTANCE = new VisibleCharacters();

    @Override // com.calreren.sdk.util.CharacterClass
    public final boolean matches(char c) {
        return true;
    }

    @Override // com.calreren.sdk.util.CharacterClass
    public final String description() {
        return "visible characters";
    }
}
