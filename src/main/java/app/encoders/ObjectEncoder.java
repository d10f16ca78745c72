package app.encoders;

/** Writes a value's fields into an ObjectEncoderContext (firebase-encoders' ObjectEncoder). */
public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
