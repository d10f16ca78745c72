package app.serialization;

import com.calreren.sdk.box.InteropUtilsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;

/**
 * Serializer of any JSON value as a plain value (map, list, string, number, boolean or null),
 * e.g. the values of a submit reply's "vars". Like ValueModelSerializer without the ValueModel
 * wrapper; reading needs a JSON decoder.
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
        return InteropUtilsKt.unwrapJsonElement(((JsonDecoder) decoder).decodeJsonElement());
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encoder.encodeSerializableValue(JsonElement.Companion.serializer(), InteropUtilsKt.toJsonElement(value));
    }
}
