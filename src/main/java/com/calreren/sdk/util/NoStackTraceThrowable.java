package com.calreren.sdk.util;

/**
 * An unchecked exception that records no stack trace and cannot be suppressed-into, so a shared
 * instance can be thrown repeatedly as a cheap control-flow signal.
 */
public class NoStackTraceThrowable extends RuntimeException {

    public NoStackTraceThrowable(String message) {
        super(message, null, false, false);
    }
}
