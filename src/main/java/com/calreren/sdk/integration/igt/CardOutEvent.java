/*
 * Immutable event naming the card being removed. The constructor always leaves sessionId null, so
 * in practice equality and hashing depend on cardId alone.
 */
package com.calreren.sdk.integration.igt;

import java.util.Objects;

public final class CardOutEvent implements IGTEvent {
    public final String cardId;
    public final String sessionId;

    public CardOutEvent(String cardId) {
        this.cardId = cardId;
        sessionId = null;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.q(new StringBuilder("CardOut(cardId=").append(cardId)
                .append(", sessionId="), sessionId, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardOutEvent)) {
            return false;
        }
        CardOutEvent other = (CardOutEvent) o;
        if (!Objects.equals(cardId, other.cardId)) {
            return false;
        }
        if (!Objects.equals(sessionId, other.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31*h(cardId) + h(sessionId), using 0 for a null sessionId; cardId must be
        // non-null here.
        int result = cardId.hashCode() * 31;
        return result + (sessionId == null ? 0 : sessionId.hashCode());
    }
}
