/*
 * Error thrown by lookups to report an identifier or property they cannot resolve. JsLookupChain
 * catches it to move on to its next handler.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.util.NoStackTraceThrowable;

import runtime.Intrinsics;

public final class JGOJsLookupError extends NoStackTraceThrowable {
    public static final int $stable = 0;
    public static final JGOJsLookupErrorCompanion Companion = new JGOJsLookupErrorCompanion();
    /**
     * Shared instance; it can be reused because its message is fixed.
     */
    public static final JGOJsLookupError NOT_FOUND = new JGOJsLookupError("Identifier or property not found");
    /**
     * Kept separately and returned by getMessage, so the message reads back exactly as it was
     * passed in and is never null.
     */
    private final String message;

    public JGOJsLookupError(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
