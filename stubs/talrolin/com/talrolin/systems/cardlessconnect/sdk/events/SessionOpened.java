package com.talrolin.systems.cardlessconnect.sdk.events;

/* STAND-IN for the talrolin cardless-connect SDK (vendor): see SessionKey. */

/** Tells the reader the phone took the session code (BleGattCallback, command 34). */
public final class SessionOpened extends SessionKey {
    @Override
    public String toString() {
        return "SessionOpened";
    }

    @Override
    protected Object[] fields() {
        return new Object[] {11};
    }
}
