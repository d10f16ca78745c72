package kotlinx.serialization.internal;

import kotlinx.serialization.KSerializer;

/** Points at the library's BooleanSerializer. */
public final class g_2 {

    /** BooleanSerializer.INSTANCE */
    public static final KSerializer<Boolean> a = BooleanSerializer.INSTANCE;

    private g_2() {
    }
}
