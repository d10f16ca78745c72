package kotlin;

import kotlin.jvm.functions.Function0;

/** Lazy values (kotlin.LazyKt) for Java callers. */
public final class a_2 {

    private a_2() {
    }

    /** lazy(mode, initializer). */
    public static Lazy b(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** lazy(initializer): synchronized. */
    public static Lazy c(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
