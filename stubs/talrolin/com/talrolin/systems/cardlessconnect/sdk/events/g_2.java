package com.talrolin.systems.cardlessconnect.sdk.events;

/* STAND-IN for the talrolin cardless-connect SDK (vendor): see SessionKey. */

/** An empty event carrying only a code. */
public final class g_2 extends h_2 {
    public final int code;

    public g_2(int code) {
        this.code = code;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {6, code};
    }
}
