package app.encoders;

import java.io.IOException;

/** Where a ValueEncoder writes its one value (firebase-encoders' ValueEncoderContext.add). */
public interface ValueEncoderContext {
    ValueEncoderContext addString(String value) throws IOException;

    ValueEncoderContext addBoolean(boolean value) throws IOException;
}
