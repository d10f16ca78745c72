package com.talrolin.systems.cardlessconnect.sdk.events;

/* STAND-IN for the talrolin cardless-connect SDK (vendor): see SessionKey. */

/** The player PIN. */
public final class j_2 extends h_2 {
    public final String pin;
    public final String sessionId;

    public j_2(String pin, String sessionId) {
        this.pin = pin;
        this.sessionId = sessionId;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {8, pin, sessionId};
    }
}
