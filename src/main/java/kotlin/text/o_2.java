package kotlin.text;

/** String comparisons and replacements (kotlin.text.StringsKt) for Java callers. */
public final class o_2 {

    private o_2() {
    }

    /** String(chars, offset, length). */
    public static String r2(char[] chars, int offset, int length) {
        return new String(chars, offset, length);
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean t2(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** equals(other, ignoreCase); two nulls are equal. */
    public static boolean u2(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** isBlank: empty or only whitespace. */
    public static boolean w2(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** replace(oldValue, newValue): every occurrence, case-sensitive. */
    public static String A2(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** replaceFirst(oldValue, newValue), case-sensitive. */
    public static String B2(String text, String oldValue, String newValue) {
        return StringsKt.replaceFirst(text, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean D2(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
