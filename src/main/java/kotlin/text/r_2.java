package kotlin.text;

/** String slicing (kotlin.text.StringsKt) for Java callers. */
public final class r_2 {

    private r_2() {
    }

    /** drop(n): without the first n characters. */
    public static String p3(int n, String text) {
        return StringsKt.drop(text, n);
    }
}
