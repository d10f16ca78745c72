package app.serialization;

import com.ibm.icu.impl.w0_2;
import com.calreren.sdk.parsers.JsonSerialization;

import kotlin.Pair;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.j1_2;

/**
 * This is the base for decode-only readers that keep both the decoded value and its JSON text;
 * subclasses supply the value deserializer.
 */
public abstract class JsonPairSerializer implements KSerializer {
    public final KSerializer deserializer;
    public final j1_2 descriptor;

    public JsonPairSerializer(KSerializer kSerializer) {
        ua.l_2.M(kSerializer, "deserializer");
        this.deserializer = kSerializer;
        // The name includes text from the wrapped deserializer's descriptor, so subclasses with
        // different deserializers get distinct names.
        this.descriptor = kotlinx.serialization.descriptors.j_2.a("Pair<String, " + kSerializer.getDescriptor().a() + ">",
                kotlinx.serialization.descriptors.e_2.i);
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        ua.l_2.M(decoder, "decoder");
        kotlinx.serialization.json.b_2 element = (kotlinx.serialization.json.b_2) decoder.n(kotlinx.serialization.json.b_2.Companion.serializer());
        Pair pair;
        // Accepts a JSON object, or a string primitive holding an encoded JSON object
        if (element instanceof kotlinx.serialization.json.d_2) {
            lb.b_2 format = JsonSerialization.json;
            String encoded = format.b(kotlinx.serialization.json.d_2.Companion.serializer(), element);
            // Here json is built from the parsed element by JsonSerialization.json rather than
            // copied from the input text.
            pair = new Pair<>(encoded, element);
        } else {
            if (!(element instanceof kotlinx.serialization.json.e_2)) {
                throw new SerializationException("Expected (optionally encoded) JSON object, but got " + element);
            }
            kotlinx.serialization.json.e_2 primitive = (kotlinx.serialization.json.e_2) element;
            String encoded = primitive.a();
            // The string's content must itself parse as a JSON object, or decoding fails here;
            // json keeps that same text.
            Object decoded = JsonSerialization.json.a(kotlinx.serialization.json.d_2.Companion.serializer(), primitive.a());
            pair = new Pair<>(encoded, decoded);
        }
        String json = (String) pair.component1();
        kotlinx.serialization.json.d_2 object = (kotlinx.serialization.json.d_2) pair.component2();
        lb.l_2 format = JsonSerialization.json;
        KSerializer deserializer = this.deserializer;
        ua.l_2.M(deserializer, "deserializer");
        ua.l_2.M(object, "element");
        // The value is decoded from the object with the wrapped deserializer, under the same
        // JsonSerialization.json settings used above.
        Object value = w0_2.b0(new kotlinx.serialization.json.internal.p_2(format, object, null, null), deserializer);
        return new JsonPair(value, json);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonPair jsonPair = (JsonPair) obj;
        ua.l_2.M(encoder, "encoder");
        ua.l_2.M(jsonPair, "value");
        // This type is decode-only, so writing always throws.
        throw new SerializationException("Serialization not supported");
    }
}
