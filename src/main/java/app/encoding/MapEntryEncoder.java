/*
 * Object encoder whose behaviour is fixed by an int kind. Kind 1 writes a Map.Entry as two named
 * fields, and any other kind throws EncodingException for whatever it is given.
 */
package app.encoding;

import app.descriptors.EntryDescriptors;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    // Kind 1 writes a map entry's key and value; every other kind rejects the object.
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                // e.g. an instance of java.lang.Object gives "Couldn't find encoder for type
                // java.lang.Object".
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                // The key is added before the value, both through context.add, so a null key or
                // value follows that context's null rule.
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext context = (ObjectEncoderContext) obj2;
                Charset charset = EntryDescriptors.CHARSET;
                Object key = entry.getKey();
                context.add(EntryDescriptors.KEY_FIELD, key);
                context.add(EntryDescriptors.VALUE_FIELD, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
