package kotlinx.serialization.internal;

import kotlinx.serialization.KSerializer;

/** Points at the library's DoubleSerializer. */
public final class y_2 {

    /** DoubleSerializer.INSTANCE */
    public static final KSerializer<Double> a = DoubleSerializer.INSTANCE;

    private y_2() {
    }
}
