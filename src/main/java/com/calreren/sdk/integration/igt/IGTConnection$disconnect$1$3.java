/*
 * Fixed log message for a disconnect while scanning or connecting; stateless, so every call shares
 * the single INSTANCE.
 */
package com.calreren.sdk.integration.igt;

import kotlin.jvm.functions.Function0;

/** A log message of IGTConnectionController. */
final class IGTConnection$disconnect$1$3 implements Function0<String> {
    static final IGTConnection$disconnect$1$3 INSTANCE = new IGTConnection$disconnect$1$3();

    @Override
    public String invoke() {
        return "Disconnecting while scanning or connecting";
    }
}
