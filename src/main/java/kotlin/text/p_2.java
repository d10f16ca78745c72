package kotlin.text;

import java.util.List;

/** CharSequence searches, splitting and trimming (kotlin.text.StringsKt) for Java callers. */
public final class p_2 {

    private p_2() {
    }

    /** contains(other, ignoreCase). */
    public static boolean E2(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(char). */
    public static boolean F2(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** endsWith(char). */
    public static boolean G2(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    /** lastIndex: length - 1. */
    public static int I2(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /**
     * indexOf(string, startIndex, ignoreCase). mask marks the arguments left at their defaults:
     * 2 startIndex (0), 4 ignoreCase (false).
     */
    public static int M2(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /**
     * lastIndexOf(char, startIndex), case-sensitive. mask 2 leaves startIndex at its default,
     * the last index.
     */
    public static int O2(CharSequence text, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            startIndex = StringsKt.getLastIndex(text);
        }
        return StringsKt.lastIndexOf(text, c, startIndex, false);
    }

    /**
     * lastIndexOf(string, startIndex), case-sensitive. mask 2 leaves startIndex at its default,
     * the last index.
     */
    public static int P2(CharSequence text, String string, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            startIndex = StringsKt.getLastIndex(text);
        }
        return StringsKt.lastIndexOf(text, string, startIndex, false);
    }

    /** padStart(length, padChar). */
    public static String R2(char padChar, int length, String text) {
        return StringsKt.padStart(text, length, padChar);
    }

    /** removePrefix(prefix). */
    public static String U2(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /**
     * split(delimiters, limit), case-sensitive. mask 4 leaves limit at its default, 0 (no
     * limit).
     */
    public static List a3(CharSequence text, String[] delimiters, int limit, int mask) {
        if ((mask & 4) != 0) {
            limit = 0;
        }
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** startsWith(char). */
    public static boolean b3(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    /** trim: without leading and trailing whitespace. */
    public static CharSequence l3(CharSequence text) {
        return StringsKt.trim(text);
    }
}
