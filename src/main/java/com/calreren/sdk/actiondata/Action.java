/*
 * Contract for a runnable action: perform runs it against an ActionContext as a Kotlin suspend
 * call.
 */
package com.calreren.sdk.actiondata;

import kotlin.coroutines.Continuation;

public interface Action {
    Object perform(ActionContext actionContext, Continuation continuation);
}
