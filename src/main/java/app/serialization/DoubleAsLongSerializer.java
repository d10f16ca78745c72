/*
 * Reads a JSON number as a double and hands it on as a Long, and writes any Number back as a long.
 */
package app.serialization;

import checks.Checks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.e_2;
import kotlinx.serialization.descriptors.j_2;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.j1_2;

public final class DoubleAsLongSerializer implements KSerializer {
    public static final DoubleAsLongSerializer INSTANCE = new DoubleAsLongSerializer();
    public static final DoubleAsLongSerializer instance = INSTANCE;
    public static final j1_2 descriptor;

    static {
        descriptor = j_2.a("DoubleAsLong", e_2.d);
    }

    public Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        // The (long) cast truncates toward zero and saturates: 3.9 gives 3, -2.5 gives -2, NaN
        // gives 0, and values past the long range clamp to Long.MIN_VALUE or Long.MAX_VALUE.
        return Long.valueOf((long) decoder.decodeDouble());
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object obj) {
        long v = ((Number) obj).longValue();
        Checks.checkNotNullParameter(encoder, "encoder");
        encoder.encodeLong(v);
    }
}
