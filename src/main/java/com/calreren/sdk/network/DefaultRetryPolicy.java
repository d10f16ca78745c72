package com.calreren.sdk.network;

/**
 * No retries, with HttpClient.DEFAULT_TIMEOUT.
 */
public final class DefaultRetryPolicy extends RetryPolicy {
    
    public static final DefaultRetryPolicy instance = new DefaultRetryPolicy();


    public DefaultRetryPolicy() {
        super(0, HttpClient.DEFAULT_TIMEOUT);
    }
}
