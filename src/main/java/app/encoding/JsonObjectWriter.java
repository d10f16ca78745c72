/*
 * Writes an object graph as JSON through one android.util.JsonWriter. encodeObject picks a form by
 * runtime type and recurses into elements. A class with an object encoder is wrapped in an object,
 * and the encoder calls back into add, addInt or addLong to write named fields; value encoders
 * call addString or addBoolean to write one bare value. All calls share the same JsonWriter, so
 * they must keep its begin, name, value, end order: named writes only inside an object, bare
 * values only in an array or after a name.
 */
package app.encoding;

import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.encoders.ValueEncoder;
import app.encoders.ValueEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonObjectWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final JsonWriter jsonWriter;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * Checked by checkOpen before most writes; while false, those writes throw
     * IllegalStateException instead of touching the stream.
     */
    public boolean open = true;
    public final boolean skipNulls;

    public JsonObjectWriter(Writer writer, HashMap hashMap, HashMap hashMap2, MapEntryEncoder fallbackEncoder, boolean skipNulls) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    public final void checkOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * Writes a field name and then its value, so it must run while an object is open. A null value
     * gives "x": null when skipNulls is false, and nothing at all, not even the name, when it is
     * true.
     */
    public final JsonObjectWriter encodeField(Object obj, String str) throws IOException {
        if (!this.skipNulls) {
            checkOpen();
            this.jsonWriter.name(str);
            if (obj == null) {
                this.jsonWriter.nullValue();
            } else {
                encodeObject(obj);
            }
            return this;
        }
        // Skipped nulls return before checkOpen, so they never throw.
        if (obj == null) {
            return this;
        }
        checkOpen();
        this.jsonWriter.name(str);
        return encodeObject(obj);
    }

    @Override
    public final ValueEncoderContext addString(String str) throws IOException {
        checkOpen();
        this.jsonWriter.value(str);
        return this;
    }

    @Override
    public final ValueEncoderContext addBoolean(boolean value) throws IOException {
        checkOpen();
        this.jsonWriter.value(value);
        return this;
    }

    /**
     * Writes a named int field; a primitive cannot be null, so the skipNulls check does not apply.
     */
    @Override
    public final ObjectEncoderContext addInt(FieldDescriptor descriptor, int value) throws IOException {
        String name = descriptor.name;
        checkOpen();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addLong(FieldDescriptor descriptor, long value) throws IOException {
        String name = descriptor.name;
        checkOpen();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    /**
     * Branch order decides the form. Number, arrays, Collection and Map are handled before either
     * encoder map is consulted, so an encoder registered for such a type is never reached. Lookups
     * use the exact class, so a subclass of a registered class falls through to the enum check or
     * the fallback.
     */
    public final JsonObjectWriter encodeObject(Object obj) throws IOException {
        if (obj == null) {
            this.jsonWriter.nullValue();
            return this;
        }
        boolean isNumber = obj instanceof Number;
        JsonWriter jsonWriter = this.jsonWriter;
        if (isNumber) {
            jsonWriter.value((Number) obj);
            return this;
        }
        if (!obj.getClass().isArray()) {
            if (obj instanceof Collection) {
                jsonWriter.beginArray();
                Iterator it = ((Collection) obj).iterator();
                while (it.hasNext()) {
                    encodeObject(it.next());
                }
                jsonWriter.endArray();
                return this;
            }
            if (obj instanceof Map) {
                Map map = (Map) obj;
                jsonWriter.beginObject();
                // Each key is cast to String, and any other key type fails the cast and is
                // rethrown as EncodingException naming the key and its class.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        encodeField(entry.getValue(), (String) key);
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                jsonWriter.endObject();
                return this;
            }
            // An object encoder writes fields, so its output is bracketed by beginObject and
            // endObject here.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                jsonWriter.beginObject();
                objectEncoder.encode(obj, this);
                jsonWriter.endObject();
                return this;
            }
            // A value encoder writes a single bare value, so no brackets are added.
            ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                valueEncoder.encode(obj, this);
                return this;
            }
            // An enum without an encoder is written as its constant name, e.g. a constant RED
            // becomes the string "RED".
            if (obj instanceof Enum) {
                String name = ((Enum) obj).name();
                checkOpen();
                jsonWriter.value(name);
                return this;
            }
            // The fallback runs between beginObject and endObject; a kind-0 MapEntryEncoder throws
            // EncodingException there after the opening brace is already written.
            jsonWriter.beginObject();
            this.fallbackEncoder.encode(obj, this);
            jsonWriter.endObject();
            return this;
        }
        // Non-byte arrays become JSON arrays. Primitive elements are written directly, while
        // Number[] and Object[] elements recurse, so nulls become null and nested values get full
        // dispatch; e.g. new int[]{1, 2} gives [1,2].
        if (!(obj instanceof byte[])) {
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int value : (int[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof long[]) {
                for (long value : (long[]) obj) {
                    checkOpen();
                    jsonWriter.value(value);
                }
            } else if (obj instanceof double[]) {
                for (double value : (double[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean value : (boolean[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    encodeObject(number);
                }
            } else {
                for (Object element : (Object[]) obj) {
                    encodeObject(element);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        // Byte arrays are written as a Base64 string.
        String encodeToString = Base64.encodeToString((byte[]) obj, 2);
        checkOpen();
        jsonWriter.value(encodeToString);
        return this;
    }

    /**
     * Routes through encodeField, so null values follow the skipNulls rule.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, Object obj) throws IOException {
        return encodeField(obj, descriptor.name);
    }
}
