package com.calreren.sdk.integration.igt;

/**
 * An event IGTConnectionController.trigger sends to the machine: card in/out, transfer, cash
 * out, PointPlay or XtraCredit activation, account inquiry, cash-out intercept mode or a PIN
 * (the *Event classes of this package).
 */
public interface IGTEvent {
}
