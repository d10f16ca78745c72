/*
 * Fixed log message for starting a Bluetooth scan when no NFC tag data exists; stateless, so a
 * single INSTANCE is shared.
 */
package com.calreren.sdk.integration.igt;

import kotlin.jvm.functions.Function0;

/** A log message of IGTConnectionController. */
final class IGTConnection$startBluetooth$1 implements Function0<String> {
    static final IGTConnection$startBluetooth$1 INSTANCE = new IGTConnection$startBluetooth$1();

    @Override
    public String invoke() {
        return "No NFC tag data: starting Bluetooth scan";
    }
}
