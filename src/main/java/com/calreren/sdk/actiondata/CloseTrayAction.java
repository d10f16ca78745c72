/*
 * Hides the context's tray and completes at once with Unit; toString gives the fixed tag
 * CLOSE_TRAY.
 */
package com.calreren.sdk.actiondata;

import kotlin.coroutines.Continuation;

public final class CloseTrayAction implements Action {
    @Override
    public Object perform(ActionContext context, Continuation continuation) {
        context.tray.setVisible(false);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "CLOSE_TRAY";
    }
}
