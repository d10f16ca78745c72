package app.encoders;

/** Writes a value as one bare value into a ValueEncoderContext (firebase-encoders' ValueEncoder). */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
