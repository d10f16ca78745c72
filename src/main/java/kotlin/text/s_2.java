package kotlin.text;

/** The platform's line separator, as the stdlib reads it. */
public final class s_2 {

    public static final String a = System.getProperty("line.separator");

    private s_2() {
    }
}
