/*
 * Log list failure with a fixed message for a fetch that returned a null response.
 */
package com.calreren.sdk.network;

import com.appmattus.certificatetransparency.loglist.RawLogListResult;

public final class NullResponseFailure extends RawLogListResult.Failure {
    
    @Override
    public String toString() {
        return "loglist.sig-json response was null";
    }
}
