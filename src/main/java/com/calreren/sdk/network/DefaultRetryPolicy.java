/*
 * Gives callers one shared policy object to reuse instead of each building its own.
 */
package com.calreren.sdk.network;

/**
 * No retries, with JGOHttp.DEFAULT_TIMEOUT.
 */
public final class DefaultRetryPolicy extends RetryPolicy {
    
    public static final DefaultRetryPolicy instance = new DefaultRetryPolicy();


    public DefaultRetryPolicy() {
        super(0, JGOHttp.DEFAULT_TIMEOUT);
    }
}
