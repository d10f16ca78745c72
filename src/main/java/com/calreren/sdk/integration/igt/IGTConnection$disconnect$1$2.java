/*
 * Fixed log message for disconnecting a connected session; it holds no state, so one shared
 * INSTANCE serves every call.
 */
package com.calreren.sdk.integration.igt;

import kotlin.jvm.functions.Function0;

/** A log message of IGTConnectionController. */
final class IGTConnection$disconnect$1$2 implements Function0<String> {
    static final IGTConnection$disconnect$1$2 INSTANCE = new IGTConnection$disconnect$1$2();

    @Override
    public String invoke() {
        return "Disconnecting a connected session";
    }
}
