/*
 * Writes a JGOBoxType as a single JSON string taken from its getJsonValue. It reads the value back
 * by passing the decoded string to JGOBoxType.Companion.fromJsonValue, so both sides must work
 * from the same set of strings.
 */
package app.serialization;

import checks.Checks;

import com.calreren.sdk.box.params.JGOBoxType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.e_2;
import kotlinx.serialization.descriptors.j_2;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.j1_2;

public final class BoxTypeSerializer implements KSerializer {
    public static final BoxTypeSerializer INSTANCE = new BoxTypeSerializer();
    public static final BoxTypeSerializer instance = INSTANCE;
    public static final j1_2 descriptor;

    static {
        descriptor = j_2.a("JGOBoxType", e_2.i);
    }

    public Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        JGOBoxType.Companion companion = JGOBoxType.Companion;
        String stringValue = decoder.decodeString();
        companion.getClass();
        // Whatever fromJsonValue gives for an unrecognised string is returned as is; this method
        // adds no fallback of its own.
        return JGOBoxType.Companion.fromJsonValue(stringValue);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object obj) {
        JGOBoxType objValue = (JGOBoxType) obj;
        Checks.checkNotNullParameter(encoder, "encoder");
        // A null value is rejected here, before getJsonValue is reached.
        Checks.checkNotNullParameter(objValue, "obj");
        encoder.encodeString(objValue.getJsonValue());
    }
}
