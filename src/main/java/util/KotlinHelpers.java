package util;

/** Another name for ua.l_2 (Kotlin's Intrinsics), used by the box code: each member hands on to it. */
public final class KotlinHelpers {

    private KotlinHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ua.l_2.C(first, second);
    }

    public static void checkParamNotNull(Object value, String paramName) {
        ua.l_2.M(value, paramName);
    }

    public static long toDuration(int value, kotlin.time.DurationUnit unit) {
        return ua.l_2.j2(value, unit);
    }
}
