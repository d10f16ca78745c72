package kotlinx.serialization.internal;

import kotlinx.serialization.KSerializer;

/** Points at the library's IntSerializer. */
public final class n0_2 {

    /** IntSerializer.INSTANCE */
    public static final KSerializer<Integer> a = IntSerializer.INSTANCE;

    private n0_2() {
    }
}
