package com.talrolin.systems.cardlessconnect.sdk.events;

/* STAND-IN for the talrolin cardless-connect SDK (vendor): see SessionKey. */

/** Card out: the player card leaves the machine. */
public final class c_2 extends h_2 {
    public final String cardId;
    public final String sessionId;

    public c_2(String cardId, String sessionId) {
        this.cardId = cardId;
        this.sessionId = sessionId;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {3, cardId, sessionId};
    }
}
