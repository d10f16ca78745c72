/*
 * Converts ActionModel to and from JSON. Writing turns the token list into a JSON array. Reading
 * accepts any JSON element, unwraps it to plain values and keeps the result only when it is a
 * List.
 */
package app.serialization;

import checks.Checks;

import com.calreren.sdk.box.InteropUtilsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.e_2;
import kotlinx.serialization.descriptors.j_2;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.j1_2;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class ActionModelSerializer implements KSerializer<Object> {
    public static final ActionModelSerializer INSTANCE = new ActionModelSerializer();
    /**
     * Same object as INSTANCE under a second name.
     */
    public static final ActionModelSerializer instance = INSTANCE;
    public static final j1_2 descriptor = j_2.a("JGOActionModel", e_2.i);

    public Object deserialize(Decoder decoder) {
        ActionModel actionModel = null;
        Checks.checkNotNullParameter(decoder, "decoder");
        // Decodes a whole JsonElement rather than asking for an array, so input that is not an
        // array is not rejected by this call and reaches the List check below.
        JsonElement jsonElement = (JsonElement) decoder.decodeSerializableValue(JsonElement.Companion.serializer());
        Object obj = InteropUtilsKt.unwrapJsonElement(jsonElement);
        if (obj instanceof List) {
            // Any other unwrapped value leaves actionModel null, so the method returns null
            // instead of throwing.
            actionModel = new ActionModel((List) obj);
        }
        return actionModel;
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object obj) {
        ActionModel actionModel = (ActionModel) obj;
        Checks.checkNotNullParameter(encoder, "encoder");
        if (actionModel == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeSerializableValue(JsonArray.Companion.serializer(), InteropUtilsKt.toJsonArray(actionModel.tokens));
        }
    }
}
