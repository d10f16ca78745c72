package com.talrolin.systems.cardlessconnect.sdk.events;

/* STAND-IN for the talrolin cardless-connect SDK (vendor): see SessionKey. */

/** PointPlay activation types (i_2). */
public final class PointPlayActivationEvent {
    private PointPlayActivationEvent() {
    }

    public enum ActivationType {
        Pay,
        XtraCredit,
        Cash
    }
}
