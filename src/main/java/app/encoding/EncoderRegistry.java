/*
 * Keeps the two class-keyed encoder maps a JSON writer consults. Object encoders fill in a JSON
 * object, and value encoders write one bare value. String, Boolean and Date start in the value
 * map, and registerEncoder adds object encoders and returns the registry so registrations chain.
 */
package app.encoding;

import app.encoderconfig.EncoderConfig;
import app.encoders.ObjectEncoder;

import java.util.Date;
import java.util.HashMap;

public final class EncoderRegistry implements EncoderConfig {
    public static final MapEntryEncoder FALLBACK_ENCODER = new MapEntryEncoder(0);
    public static final PrimitiveEncoder STRING_ENCODER = new PrimitiveEncoder(0);
    public static final PrimitiveEncoder BOOLEAN_ENCODER = new PrimitiveEncoder(1);
    public static final DateEncoder DATE_ENCODER = new DateEncoder();
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final MapEntryEncoder fallbackEncoder = FALLBACK_ENCODER;
    public boolean configured = false;

    public EncoderRegistry() {
        valueEncoders.put(String.class, STRING_ENCODER);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, DATE_ENCODER);
        objectEncoders.remove(Date.class);
    }

    @Override
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder encoder) {
        // Putting a class in the object map drops it from the value map, and registering the same
        // class twice keeps only the later encoder.
        objectEncoders.put(cls, encoder);
        valueEncoders.remove(cls);
        return this;
    }
}
