package runtime;

/** Another name for ua.l_2 (Kotlin's Intrinsics): each member hands on to it. */
public final class KotlinRuntime {

    private KotlinRuntime() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ua.l_2.C(first, second);
    }

    public static kotlinx.coroutines.JobImpl supervisorJob() {
        return ua.l_2.c();
    }

    public static long toDuration(long value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }
}
