package kotlinx.serialization.internal;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The map serializer of the generated models (LinkedHashMapSerializer): a JSON object whose keys
 * and values use the given serializers, read into an insertion-ordered map. It hands on to
 * MapSerializer(key, value).
 */
public final class i0_2<K, V> implements KSerializer<Map<K, V>> {

    private final KSerializer<Map<K, V>> map;

    /**
     * @param kind the shrunk class's variant tag; the models only ever pass 1, the LinkedHashMap
     *             variant
     */
    public i0_2(KSerializer<?> keySerializer, KSerializer<?> valueSerializer, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unsupported map serializer variant: " + kind);
        }
        @SuppressWarnings("unchecked")
        KSerializer<K> key = (KSerializer<K>) keySerializer;
        @SuppressWarnings("unchecked")
        KSerializer<V> value = (KSerializer<V>) valueSerializer;
        this.map = BuiltinSerializersKt.MapSerializer(key, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return map.getDescriptor();
    }

    @Override
    public Map<K, V> deserialize(Decoder decoder) {
        return map.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Map<K, V> value) {
        map.serialize(encoder, value);
    }
}
