package com.talrolin.systems.cardlessconnect.sdk;

import com.talrolin.systems.cardlessconnect.sdk.events.StatusCodes;

/**
 * A failure of the session crypto (key exchange, encryption, decryption, challenge or server key
 * check). The error code goes to the connection listener's onError with the message.
 */
public class EncryptionError extends Exception {
    private final StatusCodes.Error errorCode;

    public EncryptionError(StatusCodes.Error errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public final StatusCodes.Error getErrorCode() {
        return this.errorCode;
    }
}
