/*
 * Immutable event carrying the player's PIN. The constructor always leaves sessionId null, and
 * toString prints **** instead of the PIN.
 */
package com.calreren.sdk.integration.igt;

import java.util.Objects;

public final class SendPinEvent implements IGTEvent {
    public final String pin;
    public final String sessionId;

    public SendPinEvent(String pin) {
        this.pin = pin;
        sessionId = null;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.q(new StringBuilder("SendPIN(pin=****")
                .append(", sessionId="), sessionId, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendPinEvent)) {
            return false;
        }
        SendPinEvent other = (SendPinEvent) o;
        // In practice equality rests on the PIN, since sessionId is null in every instance this
        // constructor builds.
        if (!Objects.equals(pin, other.pin)) {
            return false;
        }
        if (!Objects.equals(sessionId, other.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31*h(pin) + h(sessionId), using 0 for a null sessionId; pin must be non-null.
        int result = pin.hashCode() * 31;
        return result + (sessionId == null ? 0 : sessionId.hashCode());
    }
}
