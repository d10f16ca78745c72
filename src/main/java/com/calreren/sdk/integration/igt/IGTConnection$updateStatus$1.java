/*
 * Builds the log line for a connection status change; the status is captured at construction and
 * rendered when invoke runs.
 */
package com.calreren.sdk.integration.igt;

import com.calreren.sdk.integration.JGOConnectionStatus;

import kotlin.jvm.functions.Function0;

/** Log message of IGTConnectionController.updateStatus. */
final class IGTConnection$updateStatus$1 implements Function0<String> {
    private final JGOConnectionStatus status;

    IGTConnection$updateStatus$1(JGOConnectionStatus status) {
        this.status = status;
    }

    @Override
    public String invoke() {
        // The content value is the status text that is logged.
        return "Connection status: " + status.getContentValue();
    }
}
