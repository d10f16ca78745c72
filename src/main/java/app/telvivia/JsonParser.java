/*
 * Decodes a string into a kotlinx JsonElement, returning null for null input, input flagged by
 * o_2.w2, or malformed JSON; other exceptions propagate.
 */
package app.telvivia;

import com.calreren.sdk.parsers.JsonSerialization;

import kotlin.text.o_2;

public class JsonParser {
    public static kotlinx.serialization.json.JsonElement parseJsonObject(String str) {
        if (str != null && !o_2.w2(str)) {
            try {
                return (kotlinx.serialization.json.JsonElement) JsonSerialization.json.decodeFromString(kotlinx.serialization.json.JsonElement.Companion.serializer(), str);
            } catch (IllegalArgumentException e) {
                // Malformed input yields null.
            }
        }
        return null;
    }
}
