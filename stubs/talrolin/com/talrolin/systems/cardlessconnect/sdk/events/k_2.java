package com.talrolin.systems.cardlessconnect.sdk.events;

/* STAND-IN for the talrolin cardless-connect SDK (vendor): see SessionKey. */

/** A transfer between the account and the machine; amount null moves what the reader decides. */
public final class k_2 extends h_2 {
    public final Long amount;
    public final String cardId;
    public final String pin;
    public final long transactionId;
    public final StatusCodes.TransferType type;

    public k_2(long amount, String cardId, String pin, long transactionId, StatusCodes.TransferType type) {
        this.amount = amount;
        this.cardId = cardId;
        this.pin = pin;
        this.transactionId = transactionId;
        this.type = type;
    }

    public k_2(String cardId, String pin, long transactionId, StatusCodes.TransferType type) {
        this.amount = null;
        this.cardId = cardId;
        this.pin = pin;
        this.transactionId = transactionId;
        this.type = type;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {9, amount == null ? -1L : amount, cardId, pin, transactionId, type.code};
    }
}
