package app.encoders;

import java.io.IOException;

/**
 * Writes a value into a context (firebase-encoders' Encoder, which the library keeps
 * package-private).
 */
public interface Encoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws IOException;
}
