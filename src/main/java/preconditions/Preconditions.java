package preconditions;

/** Another name for ua.l_2 (Kotlin's Intrinsics): each member hands on to it. */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        ua.l_2.M(value, paramName);
    }
}
