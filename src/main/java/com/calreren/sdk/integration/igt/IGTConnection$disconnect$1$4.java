/*
 * Fixed log message for a pending disconnect that restarts Bluetooth on the NFC tag's service id;
 * one stateless INSTANCE is shared.
 */
package com.calreren.sdk.integration.igt;

import kotlin.jvm.functions.Function0;

/** A log message of IGTConnectionController. */
final class IGTConnection$disconnect$1$4 implements Function0<String> {
    static final IGTConnection$disconnect$1$4 INSTANCE = new IGTConnection$disconnect$1$4();

    @Override
    public String invoke() {
        return "Disconnect pending: restarting Bluetooth on the NFC tag service id";
    }
}
