package kotlinx.serialization.internal;

import kotlinx.serialization.KSerializer;

/** Points at the library's LongSerializer. */
public final class t0_2 {

    /** LongSerializer.INSTANCE */
    public static final KSerializer<Long> a = LongSerializer.INSTANCE;

    private t0_2() {
    }
}
