package androidx.compose.runtime;

/** The runtime's updateChangedFlags, which Kotlin callers outside the runtime cannot see. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** The $changed bits a restarted composable passes on. */
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
