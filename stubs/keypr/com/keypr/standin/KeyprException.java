package com.keypr.standin;

/** A failure the Keypr mobile-key SDK reports (stand-in), with its error code. */
public final class KeyprException extends Exception {
    private final String code;

    public KeyprException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
