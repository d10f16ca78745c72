/*
 * Base holder for a retry count and a timeout; subclasses fix both values through their super
 * call.
 */
package com.calreren.sdk.network;

public class RetryPolicy {
    
    public final long timeout;

    public final int retries;

    
    /**
     * Takes retries first and timeout second.
     */
    public RetryPolicy(int retries, long timeout) {
        this.retries = retries;
        this.timeout = timeout;
    }
}
