/*
 * Collects the connection state flow. Each value is cast to ConnectionState and logged at debug
 * level. Two type checks then follow: the first picks the status, and the second picks the pairing
 * result whose session id and extra params become the session id and device data. Only the two
 * connected states and Disconnecting carry a pairing result; the other states set both values to
 * null. An unknown state type ends in NoWhenBranchMatchedException.
 */
package com.calreren.sdk.integration.oasis;

import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.integration.JGOAsyncConnectionStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/* Publishes each connection state as the extension's status, session id and device data. */
public final class StateCollector implements FlowCollector {
    public final JGOOasisMobileExtensionBase extensionBase;

    public StateCollector(JGOOasisMobileExtensionBase base) {
        this.extensionBase = base;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PairingResult pairingResult;
        JGOAsyncConnectionStatus status;
        // The cast throws ClassCastException if the flow emits anything that is not a
        // ConnectionState.
        ConnectionState state = (ConnectionState) value;
        JGOOasisMobileExtensionBase base = this.extensionBase;
        AppLogger logger = base.context.logger;
        logger.debug("JGOOasisMobileConnect", null, new ConnectionStateMessage(state));
        if (state instanceof Scanning) {
            status = JGOAsyncConnectionStatus.SCANNING;
        } else if (state instanceof Connecting) {
            status = JGOAsyncConnectionStatus.CONNECTING;
        } else if (state instanceof ConnectedInRange) {
            status = JGOAsyncConnectionStatus.CONNECTED;
        } else if (state instanceof ConnectedOutOfRange) {
            status = JGOAsyncConnectionStatus.WALKAWAY;
        } else if (state instanceof Disconnecting) {
            status = JGOAsyncConnectionStatus.DISCONNECTING;
        } else if (state instanceof Idle) {
            // INACTIVE and ENDED_REMOTELY both report as INACTIVE, so the status alone cannot tell
            // them apart. Each other reason maps to the status of the same name.
            switch (((Idle) state).reason) {
                case INACTIVE:
                case ENDED_REMOTELY:
                    status = JGOAsyncConnectionStatus.INACTIVE;
                    break;
                case CONNECT_FAILED:
                    status = JGOAsyncConnectionStatus.CONNECT_FAILED;
                    break;
                case DISCONNECT_FAILED:
                    status = JGOAsyncConnectionStatus.DISCONNECT_FAILED;
                    break;
                case DISCONNECTED:
                    status = JGOAsyncConnectionStatus.DISCONNECTED;
                    break;
                case SCAN_TIMEOUT:
                    status = JGOAsyncConnectionStatus.SCAN_TIMEOUT;
                    break;
                default:
                    // Reached only for an IdleReason constant not listed above.
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Status is published first, then session id and device data.
        base.status.setValue(status.getContentValue(), true, true);
        if (state instanceof SessionState) {
            pairingResult = ((SessionState) state).getSession();
        } else if (state instanceof Disconnecting) {
            pairingResult = ((Disconnecting) state).session;
        } else if ((state instanceof Connecting) || (state instanceof Idle) || (state instanceof Scanning)) {
            pairingResult = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // For Connecting, Idle and Scanning, both session id and device data become null. For
        // example, returning to Idle clears the previous session.
        base.sessionId.setValue(pairingResult != null ? pairingResult.sessionId : null, true, true);
        base.deviceData.setValue(pairingResult != null ? pairingResult.extraSubmitParams : null, true, true);
        // Returns Kotlin's Unit right away, so this emit never suspends.
        return kotlin.Unit.INSTANCE;
    }
}
