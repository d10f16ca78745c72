/*
 * Gives Java callers named null and equality checks that forward to ua.l_2; checkParameter and
 * checkNotNullParameter make the identical call, so they behave the same.
 */
package checks;

/** Another name for ua.l_2 (Kotlin's Intrinsics): each member hands on to it. */
public final class Checks {

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ua.l_2.C(first, second);
    }

    /**
     * Unlike the parameter checks, this passes no name along with the value.
     */
    public static void checkNotNull(Object value) {
        ua.l_2.J(value);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        ua.l_2.M(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        ua.l_2.M(value, paramName);
    }

    public static void checkResult(Object value, String expression) {
        ua.l_2.L(value, expression);
    }
}
