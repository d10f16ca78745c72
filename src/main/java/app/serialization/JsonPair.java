/*
 * Holds a decoded value together with the JSON text it was read from; JsonPairSerializer creates
 * these, and equals, hashCode and toString all take both fields into account.
 */
package app.serialization;

public final class JsonPair {
    public final String json;
    public final Object value;

    public JsonPair(Object obj, String str) {
        ua.l_2.M(obj, "value");
        ua.l_2.M(str, "json");
        this.value = obj;
        this.json = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonPair)) {
            return false;
        }
        JsonPair jsonPair = (JsonPair) obj;
        return ua.l_2.C(this.value, jsonPair.value) && ua.l_2.C(this.json, jsonPair.json);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as json + 31 × value, e.g. a json hash of 5 and a value hash of
        // 2 give 5 + 62 = 67.
        return this.json.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "JsonPair(value=" + this.value + ", json=" + this.json + ')';
    }
}
