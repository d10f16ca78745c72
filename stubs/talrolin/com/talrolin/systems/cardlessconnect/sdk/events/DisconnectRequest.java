package com.talrolin.systems.cardlessconnect.sdk.events;

/* STAND-IN for the talrolin cardless-connect SDK (vendor): see SessionKey. */

/**
 * Ends the session; SessionController.sendMessage sends it as the disconnect frame
 * (BleConnection.sendDisconnect), not through toBytes.
 */
public final class DisconnectRequest extends SessionKey {
    public final StatusCodes.DisconnectReason reason;

    public DisconnectRequest(StatusCodes.DisconnectReason reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "DisconnectRequest(" + reason + ")";
    }

    @Override
    protected Object[] fields() {
        return new Object[] {12, reason.code};
    }
}
