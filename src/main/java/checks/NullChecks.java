package checks;

/** Another name for ua.l_2 (Kotlin's Intrinsics): each member hands on to it. */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        ua.l_2.M(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        ua.l_2.M(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        ua.l_2.M(value, paramName);
    }
}
