package util;

/** Another name for ua.l_2 (Kotlin's Intrinsics): each member hands on to it. */
public final class Equality {

    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ua.l_2.C(first, second);
    }
}
