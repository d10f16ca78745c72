/*
 * Value encoder that writes its object as one bare value through a ValueEncoderContext, taking the
 * String or Boolean form from its kind.
 */
package app.encoding;

import app.encoders.ValueEncoder;
import app.encoders.ValueEncoderContext;

import java.io.IOException;

public final class PrimitiveEncoder implements ValueEncoder {
    public final int kind;

    public PrimitiveEncoder(int kind) {
        this.kind = kind;
    }

    // Kind 0 writes a String, every other kind a Boolean.
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            // A cast fails with ClassCastException when the object does not match the kind, e.g. a
            // Boolean given to kind 0.
            case 0:
                ((ValueEncoderContext) obj2).addString((String) obj);
                return;
            default:
                ((ValueEncoderContext) obj2).addBoolean(((Boolean) obj).booleanValue());
                return;
        }
    }
}
