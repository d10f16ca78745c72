/*
 * Matches characters against an explicit list and builds a readable description of that list.
 */
package com.calreren.sdk.util;

public final class CharSetRule extends CharacterClass {
    public final String chars;
    public final String description;

    public CharSetRule(String str) {
        this.chars = str;
        String text = str;
        // When the F2 test on ' ' passes, the description lists the other characters with every
        // space removed and appends " or space", so "a b c" becomes "abc or space"; otherwise the
        // raw list is the description.
        if (kotlin.text.p_2.F2(str, ' ')) {
            StringBuilder builder = new StringBuilder();
            StringBuilder withoutSpaces = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if (charAt != ' ') {
                    withoutSpaces.append(charAt);
                }
            }
            text = builder.append(withoutSpaces.toString()).append(" or space").toString();
        }
        this.description = text;
    }

    @Override
    public final boolean matches(char c) {
        return kotlin.text.p_2.F2(this.chars, c);
    }

    @Override
    public final String description() {
        return this.description;
    }
}
