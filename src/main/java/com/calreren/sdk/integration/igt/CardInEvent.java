/*
 * Immutable event carrying a card id and a location. The only constructor leaves sessionId null,
 * so in practice two events are equal exactly when card id and location match.
 */
package com.calreren.sdk.integration.igt;

import java.util.Objects;

public final class CardInEvent implements IGTEvent {
    public final String cardId;
    public final String location;
    public final String sessionId;

    public CardInEvent(String cardId, String location) {
        this.cardId = cardId;
        this.location = location;
        // Always null here; nothing in this class sets it to anything else.
        sessionId = null;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.q(new StringBuilder("CardIn(cardId=").append(cardId)
                .append(", location=").append(location).append(", sessionId="), sessionId, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardInEvent)) {
            return false;
        }
        CardInEvent other = (CardInEvent) o;
        if (!Objects.equals(cardId, other.cardId)) {
            return false;
        }
        if (!Objects.equals(location, other.location)) {
            return false;
        }
        if (!Objects.equals(sessionId, other.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31*(31*h(cardId) + h(location)) + h(sessionId), using 0 for a null location or
        // sessionId; cardId must be non-null or this call throws.
        int result = cardId.hashCode() * 31;
        result = (result + (location == null ? 0 : location.hashCode())) * 31;
        return result + (sessionId != null ? sessionId.hashCode() : 0);
    }
}
