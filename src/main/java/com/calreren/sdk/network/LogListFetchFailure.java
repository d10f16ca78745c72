/*
 * Certificate-transparency log list failure that wraps the exception raised while fetching the
 * list and shows that exception's message in its string form.
 */
package com.calreren.sdk.network;

import com.appmattus.certificatetransparency.loglist.RawLogListResult;

public final class LogListFetchFailure extends RawLogListResult.Failure {
    
    public final Throwable cause;

    public LogListFetchFailure(Throwable cause) {
        super();
        this.cause = cause;
    }

    @Override
    public String toString() {
        // cause must be non-null here, because getMessage is called on it.
        return "Error fetching loglist.sig-json: " + this.cause.getMessage();
    }
}
