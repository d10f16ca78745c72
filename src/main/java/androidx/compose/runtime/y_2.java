package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Effects and composition locals (Compose's EffectsKt and CompositionLocalKt) under their short
 * names, for lowered Java callers.
 */
public final class y_2 {
    private y_2() {
    }

    /** LaunchedEffect(key) { block }: restarts block whenever key changes. */
    public static void d(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** compositionLocalOf(defaultFactory) with structural equality. */
    public static ProvidableCompositionLocal l(Function0 defaultFactory) {
        return CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
    }
}
