package runtime;

/** Another name for ua.l_2 (Kotlin's Intrinsics and runtime helpers); newJob makes a plain Job(). */
public final class RuntimeSupport {

    private RuntimeSupport() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ua.l_2.C(first, second);
    }

    /** Job(): a job without a parent; a failed child cancels it and its other children. */
    public static kotlinx.coroutines.JobImpl newJob() {
        return (kotlinx.coroutines.JobImpl) kotlinx.coroutines.JobKt.Job(null);
    }

    public static java.time.ZonedDateTime toZonedDateTime(kotlinx.datetime.Instant instant, kotlinx.datetime.TimeZone zone) {
        return ua.l_2.D(instant, zone);
    }
}
