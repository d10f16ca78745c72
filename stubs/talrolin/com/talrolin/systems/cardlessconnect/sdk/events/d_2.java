package com.talrolin.systems.cardlessconnect.sdk.events;

/* STAND-IN for the talrolin cardless-connect SDK (vendor): see SessionKey. */

/** Cash out to the player account. */
public final class d_2 extends h_2 {
    public final String cardId;
    public final String pin;
    public final long transactionId;

    public d_2(String cardId, String pin, long transactionId) {
        this.cardId = cardId;
        this.pin = pin;
        this.transactionId = transactionId;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {4, cardId, pin, transactionId};
    }
}
