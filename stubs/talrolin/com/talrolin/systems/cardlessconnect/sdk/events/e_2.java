package com.talrolin.systems.cardlessconnect.sdk.events;

/* STAND-IN for the talrolin cardless-connect SDK (vendor): see SessionKey. */

/** Cash-out intercept mode on or off. */
public final class e_2 extends h_2 {
    public final boolean enabled;

    public e_2(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {5, enabled};
    }
}
