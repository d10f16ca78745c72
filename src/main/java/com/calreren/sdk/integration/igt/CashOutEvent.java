/*
 * Immutable cash-out request holding a card id, a PIN and a transaction id. Equality covers all
 * three fields, and toString prints **** in place of the PIN.
 */
package com.calreren.sdk.integration.igt;

import java.util.Objects;

import hashing.HashCodes;

public final class CashOutEvent implements IGTEvent {
    public final String cardId;
    public final String pin;
    public final long transactionId;

    public CashOutEvent(String cardId, String pin, long transactionId) {
        this.cardId = cardId;
        this.pin = pin;
        this.transactionId = transactionId;
    }

    @Override
    public final int hashCode() {
        // Starts from 31*h(cardId), folds the PIN in through HashCodes.combine, then adds the long
        // id folded as Long.hashCode does (high 32 bits XOR low 32 bits); cardId must be non-null.
        int result = cardId.hashCode() * 31;
        int combined = HashCodes.combine(pin, result, 31);
        return combined + (int) (transactionId ^ transactionId >>> 32);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.p(new StringBuilder("CashOut(cardId=").append(cardId)
                .append(", pin=****").append(", transactionId="), transactionId, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CashOutEvent)) {
            return false;
        }
        CashOutEvent other = (CashOutEvent) o;
        if (!Objects.equals(cardId, other.cardId)) {
            return false;
        }
        if (!Objects.equals(pin, other.pin)) {
            return false;
        }
        return transactionId == other.transactionId;
    }
}
