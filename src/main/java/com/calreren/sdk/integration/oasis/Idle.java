/*
 * Resting connection state that records why the connection is idle. The state machine starts here
 * with INACTIVE, and StateCollector turns each reason into a status.
 */
package com.calreren.sdk.integration.oasis;

import ua.l_2;

public final class Idle implements ConnectionState {
    public final IdleReason reason;

    public Idle(IdleReason reason) {
        l_2.M(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Idle)) {
            return false;
        }
        // Reasons are compared by identity, which is enough because IdleReason values are enum
        // constants.
        return this.reason == ((Idle) obj).reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Idle(reason=" + this.reason + ")";
    }
}
