package com.talrolin.systems.cardlessconnect.sdk.events;

/* STAND-IN for the talrolin cardless-connect SDK (vendor): see SessionKey. */

/** Confirms an intercepted cash-out. */
public final class l_2 extends h_2 {
    public final String cardId;
    public final String pin;
    public final long transactionId;

    public l_2(String cardId, String pin, long transactionId) {
        this.cardId = cardId;
        this.pin = pin;
        this.transactionId = transactionId;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {10, cardId, pin, transactionId};
    }
}
