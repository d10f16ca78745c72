/*
 * Accepts only ASCII lower-case letters a through z, since the code range check rejects every
 * character from 128 upward.
 */
package com.calreren.sdk.util;

public final class LowerCaseRule extends CharacterClass {
    public static final LowerCaseRule INSTANCE = new LowerCaseRule();

    @Override
    public final boolean matches(char c) {
        return (' ' <= c && c < 128) && Character.isLowerCase(c);
    }

    @Override
    public final String description() {
        return "lower-case letters";
    }
}
