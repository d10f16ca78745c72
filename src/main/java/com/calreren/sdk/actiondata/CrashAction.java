/*
 * Action labelled CRASH whose perform always throws a RuntimeException with the message Simulated
 * Error, so it never completes.
 */
package com.calreren.sdk.actiondata;

import kotlin.coroutines.Continuation;

public final class CrashAction implements Action {
    @Override
    public final Object perform(ActionContext actionContext, Continuation continuation) {
        throw new RuntimeException("Simulated Error");
    }

    @Override
    public final String toString() {
        return "CRASH";
    }
}
