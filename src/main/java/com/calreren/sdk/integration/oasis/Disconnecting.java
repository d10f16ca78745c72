/*
 * Connection state while a session is being torn down, holding its pairing result and whether the
 * teardown came from walking away. Disconnecting is not a SessionState, yet StateCollector still
 * reads its session and publishes its session id and device data.
 */
package com.calreren.sdk.integration.oasis;

import ua.l_2;

public final class Disconnecting implements ConnectionState {
    public final PairingResult session;
    public final boolean fromWalkaway;

    public Disconnecting(PairingResult session, boolean fromWalkaway) {
        l_2.M(session, "session");
        this.session = session;
        this.fromWalkaway = fromWalkaway;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Disconnecting(session=");
        sb.append(this.session);
        sb.append(", fromWalkaway=");
        return android.support.v4.media.b_2.s(sb, this.fromWalkaway, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Disconnecting)) {
            return false;
        }
        Disconnecting disconnecting = (Disconnecting) obj;
        if (!l_2.C(this.session, disconnecting.session)) {
            return false;
        }
        return this.fromWalkaway == disconnecting.fromWalkaway;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.session.hashCode() * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The result
        // therefore matches the session hash times 31 plus Boolean.hashCode(fromWalkaway).
        return hashCode + (this.fromWalkaway ? 1231 : 1237);
    }
}
