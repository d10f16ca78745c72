package app.encoderconfig;

import app.encoders.ObjectEncoder;

/** Takes an encoder per class (firebase-encoders' EncoderConfig.registerEncoder). */
public interface EncoderConfig {
    EncoderConfig registerEncoder(Class cls, ObjectEncoder encoder);
}
