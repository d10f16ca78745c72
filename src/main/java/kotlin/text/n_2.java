package kotlin.text;

/** Number parsing that gives null instead of throwing (kotlin.text.StringsKt). */
public final class n_2 {

    private n_2() {
    }

    /** toIntOrNull. */
    public static Integer o2(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toIntOrNull(radix). */
    public static Integer p2(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /** toLongOrNull. */
    public static Long q2(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
