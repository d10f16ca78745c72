/*
 * Reads a startup cache that arrives as a JSON object packed inside a string. It parses that
 * string with the shared JsonSerialization.json parser and turns each key and primitive value into
 * a StartupCacheItem inside a ReadOnlyEntryList. Absent or unparseable input gives an empty list
 * rather than an error.
 */
package app.serialization;

import checks.Checks;

import com.calreren.sdk.network.StartupCacheItem;
import com.calreren.sdk.parsers.JsonSerialization;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import jsonsupport.JsonElements;
import kotlinx.serialization.json.Json;

import kotlin.NotImplementedError;
import kotlin.collections.EmptyList;
import kotlin.text.o_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.e_2;
import kotlinx.serialization.descriptors.j_2;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.j1_2;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class StartupCacheSerializer implements KSerializer<Object> {
    public static final StartupCacheSerializer INSTANCE = new StartupCacheSerializer();
    /**
     * Shared with JsonSerialization, so parsing follows that parser's configuration.
     */
    public static final Json parser;
    public static final j1_2 descriptor;

    static {
        JsonSerialization.Companion.getClass();
        parser = JsonSerialization.json;
        descriptor = j_2.a("JGOStartupCache", e_2.i);
    }

    public Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        String str = decoder.decodeString();
        // When o_2.w2 holds for the decoded text, the text is treated as absent and the else
        // branch returns an empty list without parsing.
        if (o_2.w2(str)) {
            str = null;
        }
        ReadOnlyEntryList readOnlyEntryList;
        if (str != null) {
            JsonObject map;
            try {
                map = (JsonObject) parser.decodeFromString(JsonObject.Companion.serializer(), str);
            } catch (SerializationException e) {
                // Only SerializationException is caught; other exceptions from parsing reach the
                // caller.
                return new ReadOnlyEntryList(EmptyList.INSTANCE);
            }
            // Sized to the entry count, since each entry becomes one item.
            ArrayList destination = new ArrayList(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) (Set) map.entrySet()) {
                // For the text {"a":"x","b":"y"} this adds items ("a", "x") and ("b", "y"), each
                // value contributing its content through getContent.
                destination.add(new StartupCacheItem((String) entry.getKey(),
                        JsonElements.primitive((JsonElement) entry.getValue()).getContent()));
            }
            readOnlyEntryList = new ReadOnlyEntryList(destination);
        } else {
            readOnlyEntryList = new ReadOnlyEntryList(EmptyList.INSTANCE);
        }
        return readOnlyEntryList;
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object obj) {
        ReadOnlyEntryList readOnlyEntryList = (ReadOnlyEntryList) obj;
        Checks.checkNotNullParameter(encoder, "encoder");
        Checks.checkNotNullParameter(readOnlyEntryList, "value");
        throw new NotImplementedError();
    }
}
