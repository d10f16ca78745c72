/*
 * Reads startup globals that arrive as a JSON object packed inside a string. The string is parsed
 * with the shared JsonSerialization.json parser, unwrapped by InteropUtilsKt.unwrapJsonObject into
 * a LinkedHashMap and wrapped in a ReadOnlyMap. When the text is treated as absent, the map from
 * a0_2.Q0() is wrapped instead.
 */
package app.serialization;

import checks.Checks;

import com.calreren.sdk.box.InteropUtilsKt;
import com.calreren.sdk.parsers.JsonSerialization;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.Json;

import kotlin.NotImplementedError;
import kotlin.collections.a0_2;
import kotlin.text.o_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.e_2;
import kotlinx.serialization.descriptors.j_2;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.j1_2;
import kotlinx.serialization.json.JsonObject;

public final class StartupGlobalsSerializer implements KSerializer<Object> {
    public static final StartupGlobalsSerializer INSTANCE = new StartupGlobalsSerializer();
    public static final Json parser;
    public static final j1_2 descriptor;

    static {
        JsonSerialization.Companion.getClass();
        parser = JsonSerialization.json;
        descriptor = j_2.a("JGOStartupGlobals", e_2.i);
    }

    public Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        String str = decoder.decodeString();
        // Same absence check as in StartupCacheSerializer; when o_2.w2 holds, nothing is parsed.
        if (o_2.w2(str)) {
            str = null;
        }
        ReadOnlyMap readOnlyMap;
        if (str != null) {
            KSerializer serializer = JsonObject.Companion.serializer();
            // No exception is caught here, unlike StartupCacheSerializer, so malformed JSON fails
            // the decode instead of giving an empty result.
            LinkedHashMap map = InteropUtilsKt.unwrapJsonObject((JsonObject) parser.decodeFromString(serializer, str));
            // The LinkedHashMap is wrapped directly, so entries keep the order in which
            // unwrapJsonObject inserted them.
            readOnlyMap = new ReadOnlyMap(map);
        } else {
            Map map = a0_2.Q0();
            readOnlyMap = new ReadOnlyMap(map);
        }
        return readOnlyMap;
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object obj) {
        ReadOnlyMap readOnlyMap = (ReadOnlyMap) obj;
        Checks.checkNotNullParameter(encoder, "encoder");
        Checks.checkNotNullParameter(readOnlyMap, "obj");
        throw new NotImplementedError();
    }
}
