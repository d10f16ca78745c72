/*
 * Reads and writes ValueModel as a bare JSON element. Decoding takes one JsonElement and unwraps
 * it with InteropUtilsKt into the model's value; encoding converts the value back into an element
 * and writes it with JsonElement's own serializer. Because the descriptor is JsonElement's, the
 * format treats the model like any other JSON element.
 */
package app.serialization;

import com.calreren.sdk.box.InteropUtilsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ValueModelSerializer implements KSerializer<Object> {
    public static final ValueModelSerializer INSTANCE = new ValueModelSerializer();
    /**
     * The same object as INSTANCE, under a second name.
     */
    public static final ValueModelSerializer instance = INSTANCE;
    public static final SerialDescriptor descriptor = kotlinx.serialization.json.JsonElement.Companion.serializer().getDescriptor();

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        ua.l_2.M(decoder, "decoder");
        // The cast requires the decoder to be a JsonDecoder; any other decoder fails here with
        // ClassCastException.
        return new ValueModel(InteropUtilsKt.unwrapJsonElement(((kotlinx.serialization.json.JsonDecoder) decoder).decodeJsonElement()));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ValueModel valueModel = (ValueModel) obj;
        ua.l_2.M(encoder, "encoder");
        ua.l_2.M(valueModel, "value");
        // Unlike deserialize, this method casts nothing; the encoder receives the element through
        // JsonElement's own serializer.
        encoder.encodeSerializableValue(kotlinx.serialization.json.JsonElement.Companion.serializer(), InteropUtilsKt.toJsonElement(valueModel.value));
    }
}
