package com.talrolin.systems.cardlessconnect.sdk.events;

/* STAND-IN for the talrolin cardless-connect SDK (vendor): see SessionKey. */

/** Card in: the player card goes into the machine. */
public final class b_2 extends h_2 {
    public final String cardId;
    public final String location;
    public final String sessionId;

    public b_2(String cardId, String location, String sessionId) {
        this.cardId = cardId;
        this.location = location;
        this.sessionId = sessionId;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {2, cardId, location, sessionId};
    }
}
