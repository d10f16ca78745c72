package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A composer change that does nothing, read by lowered compose code only to start the composer
 * machinery, and the runtime's internal consistency check.
 */
public final class q_2 {
    /** A no-op (applier, slots, remember manager) change. */
    public static final Function3 a = (applier, slots, rememberManager) -> Unit.INSTANCE;

    private q_2() {
    }

    /** Throws the compose runtime's "Check failed" error unless value holds. */
    public static void e(boolean value) {
        ComposerKt.runtimeCheck(value);
    }
}
