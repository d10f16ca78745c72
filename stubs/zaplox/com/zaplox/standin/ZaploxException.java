package com.zaplox.standin;

/** A failed Zaplox call, with the SDK's error code. */
public final class ZaploxException extends Exception {
    private final String code;

    public ZaploxException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() { return code; }
}
