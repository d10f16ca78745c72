package runtime;

/** Another name for ua.l_2 (Kotlin's Intrinsics): each member hands on to it. */
public final class ParameterChecks {

    private ParameterChecks() {
    }

    public static void checkNotNull(Object value, String paramName) {
        ua.l_2.M(value, paramName);
    }
}
