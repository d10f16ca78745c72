package checks;

/** Another name for ua.l_2 (Kotlin's Intrinsics): each member hands on to it. */
public final class ParamChecks {

    private ParamChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ua.l_2.C(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        ua.l_2.M(value, paramName);
    }
}
