/*
 * Holds the card id, PIN and transaction id that confirm an intercepted cash-out, as an immutable
 * value compared field by field. Its toString masks the PIN, so the event can be logged, for
 * instance by the trigger log message.
 */
package com.calreren.sdk.integration.igt;

import java.util.Objects;

/**
 * Confirms an intercepted cash-out (cash-out intercept mode) with the player's PIN. toString
 * prints the pin as ****.
 */
public final class CashOutConfirmEvent implements IGTEvent {
    public final String cardId;
    public final String pin;
    public final long transactionId;

    public CashOutConfirmEvent(String cardId, String pin, long transactionId) {
        this.cardId = cardId;
        this.pin = pin;
        this.transactionId = transactionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CashOutConfirmEvent)) {
            return false;
        }
        CashOutConfirmEvent other = (CashOutConfirmEvent) o;
        // Objects.equals makes two null card ids or PINs equal, and the transaction id is compared
        // as a primitive.
        return Objects.equals(cardId, other.cardId) && Objects.equals(pin, other.pin)
                && transactionId == other.transactionId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(cardId, pin, transactionId);
    }

    @Override
    public String toString() {
        // The PIN is masked even when it is null.
        return "CashOutConfirm(cardId=" + cardId + ", pin=****, transactionId=" + transactionId + ")";
    }
}
