/*
 * Immutable PointPlay activation request holding an amount, a card, a PIN, a transaction id and an
 * activation type. equals compares all five fields, hashCode mixes all five in, and toString
 * prints **** for the PIN.
 */
package com.calreren.sdk.integration.igt;

import java.util.Objects;

import hashing.HashCodes;

public final class PointPlayActivationEvent implements IGTEvent {
    public final long amount;
    public final String cardId;
    public final String pin;
    public final long transactionId;
    public final JGOIGTProcessor.Event.PointPlayActivation.ActivationType activationType;

    public PointPlayActivationEvent(long amount, String cardId, String pin, long transactionId,
            JGOIGTProcessor.Event.PointPlayActivation.ActivationType activationType) {
        this.amount = amount;
        this.cardId = cardId;
        this.pin = pin;
        this.transactionId = transactionId;
        this.activationType = activationType;
    }

    @Override
    public final int hashCode() {
        // Folds amount as Long.hashCode does (XOR of its high and low 32 bits), multiplies it by
        // 31, then chains cardId and pin in through HashCodes.combine with factor 31.
        int combined = HashCodes.combine(cardId, (int) (amount ^ amount >>> 32) * 31, 31);
        int combinedPin = HashCodes.combine(pin, combined, 31);
        // Adds the folded transaction id, multiplies by 31 and adds activationType's hash, so
        // activationType must be non-null here.
        return activationType.hashCode() + (combinedPin + (int) (transactionId >>> 32 ^ transactionId)) * 31;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PointPlayActivationEvent)) {
            return false;
        }
        PointPlayActivationEvent other = (PointPlayActivationEvent) o;
        if (amount != other.amount) {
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
        return activationType == other.activationType;
    }

    @Override
    public final String toString() {
        return "PointPlayActivation(amount=" + amount + ", cardId=" + cardId + ", pin=****, transactionId="
                + transactionId + ", activationType=" + activationType + ")";
    }
}
