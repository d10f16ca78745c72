/*
 * Abstract character set: matches tests whether one char belongs to it, and description gives the
 * set a readable name.
 */
package com.calreren.sdk.util;

public abstract class CharacterClass {
    public static final CharRuleParser Companion = new CharRuleParser();

    public abstract String description();

    public abstract boolean matches(char c);
}
