package kotlin.text;

/** Number parsing that gives null instead of throwing (kotlin.text.StringsKt). */
public final class n_2 {

    private n_2() {
    }

    /** toIntOrNull. */
    public static Integer o2(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull(radix): "FF000080" (a colour with its alpha pair) is past Int's range. */
    public static Long p2(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }

    /** toLongOrNull. */
    public static Long q2(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
