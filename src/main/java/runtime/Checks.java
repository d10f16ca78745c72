package runtime;

/** Another name for ua.l_2 (Kotlin's Intrinsics): each member hands on to it. */
public final class Checks {

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ua.l_2.C(first, second);
    }

    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return ua.l_2.P0(continuation);
    }

    public static void requireNonNullParam(Object value, String paramName) {
        ua.l_2.M(value, paramName);
    }
}
