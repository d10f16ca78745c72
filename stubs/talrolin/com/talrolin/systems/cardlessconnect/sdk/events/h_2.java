package com.talrolin.systems.cardlessconnect.sdk.events;

/* STAND-IN for the talrolin cardless-connect SDK (vendor): see SessionKey. */

/** A player event sent to the reader (card in/out, transfer, cash-out, PIN ...). */
public abstract class h_2 extends SessionKey {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
