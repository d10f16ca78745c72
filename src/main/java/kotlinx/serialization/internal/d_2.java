package kotlinx.serialization.internal;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The list serializer of the generated models (ArrayListSerializer): a JSON array of elements
 * written and read with the element serializer. It hands on to ListSerializer(element).
 */
public final class d_2<E> implements KSerializer<List<E>> {

    private final KSerializer<List<E>> list;

    /**
     * @param kind the shrunk class's variant tag; the models only ever pass 0, the ArrayList
     *             variant
     */
    public d_2(KSerializer<?> elementSerializer, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unsupported collection serializer variant: " + kind);
        }
        @SuppressWarnings("unchecked")
        KSerializer<E> element = (KSerializer<E>) elementSerializer;
        this.list = BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return list.getDescriptor();
    }

    @Override
    public List<E> deserialize(Decoder decoder) {
        return list.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, List<E> value) {
        list.serialize(encoder, value);
    }
}
