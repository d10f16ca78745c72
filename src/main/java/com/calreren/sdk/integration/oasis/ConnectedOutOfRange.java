/*
 * Session state for a connection that is still open but out of range, holding the pairing result
 * and a peripheral id. StateCollector reports it as WALKAWAY and publishes its session id and
 * device data. Equality and hashing cover both fields.
 */
package com.calreren.sdk.integration.oasis;

import ua.l_2;

public final class ConnectedOutOfRange implements SessionState {
    public final PairingResult session;
    public final String peripheralId;

    public ConnectedOutOfRange(PairingResult session, String peripheralId) {
        l_2.M(session, "session");
        l_2.M(peripheralId, "peripheralId");
        this.session = session;
        this.peripheralId = peripheralId;
    }

    @Override
    public final PairingResult getSession() {
        return this.session;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConnectedOutOfRange(session=");
        sb.append(this.session);
        sb.append(", peripheralId=");
        return android.support.v4.media.b_2.q(sb, this.peripheralId, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectedOutOfRange)) {
            return false;
        }
        ConnectedOutOfRange connectedOutOfRange = (ConnectedOutOfRange) obj;
        if (!l_2.C(this.session, connectedOutOfRange.session)) {
            return false;
        }
        return l_2.C(this.peripheralId, connectedOutOfRange.peripheralId);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on peripheralId directly with no null guard, unlike ConnectedInRange. The
        // value is the session hash times 31 plus the id hash.
        return this.peripheralId.hashCode() + (this.session.hashCode() * 31);
    }
}
