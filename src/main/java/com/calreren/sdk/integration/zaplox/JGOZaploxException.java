/*
 * Action exception that carries an error code and a message, both of which must be non-null.
 */
package com.calreren.sdk.integration.zaplox;

import com.calreren.sdk.integration.JGOAsyncActionStatusInteractor.ActionException;

import runtime.Intrinsics;

public final class JGOZaploxException extends ActionException {
    public static final int $stable = 0;

    public JGOZaploxException(String errorCode, String message) {
        super(errorCode, message);
        // The checks run after super, so the parent constructor has already received both values
        // before a null is rejected.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
