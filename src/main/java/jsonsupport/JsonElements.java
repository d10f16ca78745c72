package jsonsupport;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** JSON element accessors; each points at kotlinx-serialization-json's. */
public final class JsonElements {

    private JsonElements() {
    }

    /** JsonElement.jsonPrimitive: the element as a JsonPrimitive, IllegalArgumentException if it is not one. */
    public static JsonPrimitive primitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }
}
