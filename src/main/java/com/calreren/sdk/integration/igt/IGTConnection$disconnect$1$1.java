/*
 * Builds the disconnect log line from the controller's slot and connection state, reading both
 * only when invoke runs.
 */
package com.calreren.sdk.integration.igt;

import kotlin.jvm.functions.Function0;

/** Log message of IGTConnectionController.disconnect: which slot and state. */
final class IGTConnection$disconnect$1$1 implements Function0<String> {
    private final IGTConnectionController connection;

    IGTConnection$disconnect$1$1(IGTConnectionController connection) {
        this.connection = connection;
    }

    @Override
    public String invoke() {
        // Masking with 0xffffffffL prints the low 32 bits as a non-negative number, so -1 shows as
        // 4294967295.
        return "Disconnecting slot #" + (connection.slotIndex & 0xffffffffL) + " in state " + connection.connectionState;
    }
}
