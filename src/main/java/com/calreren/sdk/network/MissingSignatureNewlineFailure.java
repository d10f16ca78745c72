/*
 * Log list failure with a fixed message for a payload in which no newline separates the signature
 * from the JSON.
 */
package com.calreren.sdk.network;

import com.appmattus.certificatetransparency.loglist.RawLogListResult;

public final class MissingSignatureNewlineFailure extends RawLogListResult.Failure {
    
    @Override
    public String toString() {
        return "loglist.sig-json is missing newline character between signature and JSON";
    }
}
