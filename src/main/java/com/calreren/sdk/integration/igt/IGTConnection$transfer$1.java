/*
 * Fixed log message for a transfer dropped because the connection is not connected; one stateless
 * INSTANCE is shared.
 */
package com.calreren.sdk.integration.igt;

import kotlin.jvm.functions.Function0;

/** A log message of IGTConnectionController. */
final class IGTConnection$transfer$1 implements Function0<String> {
    static final IGTConnection$transfer$1 INSTANCE = new IGTConnection$transfer$1();

    @Override
    public String invoke() {
        return "Transfer ignored: not connected";
    }
}
