package com.talrolin.systems.cardlessconnect.sdk.events;

/* STAND-IN for the talrolin cardless-connect SDK (vendor): see SessionKey. */

/** PointPlay activation. */
public final class i_2 extends h_2 {
    public final long amount;
    public final String cardId;
    public final String pin;
    public final long transactionId;
    public final PointPlayActivationEvent.ActivationType activationType;

    public i_2(long amount, String cardId, String pin, long transactionId,
            PointPlayActivationEvent.ActivationType activationType) {
        this.amount = amount;
        this.cardId = cardId;
        this.pin = pin;
        this.transactionId = transactionId;
        this.activationType = activationType;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {7, amount, cardId, pin, transactionId, activationType.ordinal()};
    }
}
