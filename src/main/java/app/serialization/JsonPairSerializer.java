/*
 * Decodes a JSON object, or a string whose content is a JSON object, into a JsonPair holding the
 * JSON text and the value the wrapped serializer reads from that object. deserialize first turns
 * both input forms into a (text, JsonObject) pair, then decodes the object through the shared
 * JsonSerialization.json format. A concrete subclass passes the wrapped serializer to the
 * constructor, and encoding is not supported.
 */
package app.serialization;

import com.calreren.sdk.parsers.JsonSerialization;

import kotlin.Pair;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.j1_2;

public abstract class JsonPairSerializer implements KSerializer {
    public final KSerializer deserializer;
    public final j1_2 descriptor;

    public JsonPairSerializer(KSerializer kSerializer) {
        ua.l_2.M(kSerializer, "deserializer");
        this.deserializer = kSerializer;
        // The serial name embeds the wrapped serializer's name, e.g. a wrapped "Item" gives
        // "Pair<String, Item>".
        this.descriptor = kotlinx.serialization.descriptors.j_2.a("Pair<String, " + kSerializer.getDescriptor().getSerialName() + ">",
                kotlinx.serialization.descriptors.e_2.i);
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        ua.l_2.M(decoder, "decoder");
        kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) decoder.decodeSerializableValue(kotlinx.serialization.json.JsonElement.Companion.serializer());
        Pair pair;
        // Accepts a JSON object, or a string primitive holding an encoded JSON object
        if (element instanceof kotlinx.serialization.json.JsonObject) {
            kotlinx.serialization.json.Json format = JsonSerialization.json;
            // In this branch the stored text is re-encoded by the format from the parsed object,
            // not copied from the input.
            String encoded = format.encodeToString(kotlinx.serialization.json.JsonObject.Companion.serializer(), (kotlinx.serialization.json.JsonObject) element);
            pair = new Pair<>(encoded, element);
        } else {
            // Arrays fail here. Numbers, booleans and JSON null are primitives too, so they reach
            // the string branch: 42 has content "42", which is not an object, so decodeFromString
            // throws.
            if (!(element instanceof kotlinx.serialization.json.JsonPrimitive)) {
                throw new SerializationException("Expected (optionally encoded) JSON object, but got " + element);
            }
            kotlinx.serialization.json.JsonPrimitive primitive = (kotlinx.serialization.json.JsonPrimitive) element;
            String encoded = primitive.getContent();
            Object decoded = JsonSerialization.json.decodeFromString(kotlinx.serialization.json.JsonObject.Companion.serializer(), primitive.getContent());
            pair = new Pair<>(encoded, decoded);
        }
        String json = (String) pair.component1();
        kotlinx.serialization.json.JsonObject object = (kotlinx.serialization.json.JsonObject) pair.component2();
        kotlinx.serialization.json.Json format = JsonSerialization.json;
        KSerializer deserializer = this.deserializer;
        ua.l_2.M(deserializer, "deserializer");
        ua.l_2.M(object, "element");
        // Both branches meet here: the wrapped serializer reads the object tree, and the text only
        // travels along into the JsonPair.
        Object value = format.decodeFromJsonElement(deserializer, object);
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
        throw new SerializationException("Serialization not supported");
    }
}
