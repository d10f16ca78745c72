package com.calreren.sdk.infra;

/**
 * Told about a failure: a message and the exception behind it. coil.a_2, the only implementation,
 * ignores both.
 */
public interface InfraListener {
    void m(String message, Exception exception);
}
