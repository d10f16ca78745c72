/*
 * Every add returns a context, so an encoder can chain its fields in order; addInt and addLong
 * take primitives without boxing them.
 */
package app.encoders;

import java.io.IOException;

/** Where an ObjectEncoder writes named fields (firebase-encoders' ObjectEncoderContext.add). */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor descriptor, Object value) throws IOException;

    ObjectEncoderContext addInt(FieldDescriptor descriptor, int value) throws IOException;

    ObjectEncoderContext addLong(FieldDescriptor descriptor, long value) throws IOException;
}
