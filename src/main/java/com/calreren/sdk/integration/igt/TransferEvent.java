/*
 * Immutable transfer request, as IGTConnectionController.transfer builds it: an optional amount, a
 * card, a PIN, a transaction id and a transfer type. All five fields are part of equality, and
 * toString masks the PIN.
 */
package com.calreren.sdk.integration.igt;

import java.util.Objects;

import hashing.HashCodes;

public final class TransferEvent implements IGTEvent {
    /**
     * Null when the caller gave no amount; otherwise the long converted from Money.
     */
    public final Long amount;
    public final String cardId;
    public final String pin;
    public final long transactionId;
    public final JGOIGTProcessor.TransferType type;

    public TransferEvent(Long amount, String cardId, String pin, long transactionId,
            JGOIGTProcessor.TransferType type) {
        this.amount = amount;
        this.cardId = cardId;
        this.pin = pin;
        this.transactionId = transactionId;
        this.type = type;
    }

    @Override
    public final int hashCode() {
        // A null amount hashes as 0; cardId and pin are then chained in with HashCodes.combine and
        // factor 31.
        int result = (amount == null ? 0 : amount.hashCode()) * 31;
        int combined = HashCodes.combine(cardId, result, 31);
        int combinedPin = HashCodes.combine(pin, combined, 31);
        // Folds the transaction id as Long.hashCode does, multiplies by 31 and adds type's hash,
        // so type must be non-null here.
        return type.hashCode() + (combinedPin + (int) (transactionId ^ transactionId >>> 32)) * 31;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransferEvent)) {
            return false;
        }
        TransferEvent other = (TransferEvent) o;
        if (!Objects.equals(amount, other.amount)) {
            return false;
        }
        if (!Objects.equals(cardId, other.cardId)) {
            return false;
        }
        if (!Objects.equals(pin, other.pin)) {
            return false;
        }
        if (transactionId != other.transactionId) {
            return false;
        }
        // Compared by reference, so equal types must be the same object.
        return type == other.type;
    }

    @Override
    public final String toString() {
        return "Transfer(amount=" + amount + ", cardId=" + cardId + ", pin=****, transactionId="
                + transactionId + ", type=" + type + ")";
    }
}
