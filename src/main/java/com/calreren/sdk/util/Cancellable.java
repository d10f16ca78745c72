package com.calreren.sdk.util;

/**
 * A registration or pending task that can be called off.
 */
public interface Cancellable {
    void cancel();
}
