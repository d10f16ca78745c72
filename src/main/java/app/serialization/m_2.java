package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

/**
 * The values of a submit reply's "vars": the same as ValueModelSerializer (each value a ValueModel,
 * as the replies' readers, the form submitter and the beacon scan, take them); it hands on to it.
 */
public final class m_2 implements KSerializer<Object> {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return JsonElement.Companion.serializer().getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return ValueModelSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ValueModelSerializer.INSTANCE.serialize(encoder, value);
    }
}
