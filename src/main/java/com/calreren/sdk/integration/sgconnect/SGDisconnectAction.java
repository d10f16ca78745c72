/*
 * Action that ends the SG session: perform calls the extension's disconnect and returns
 * Unit.INSTANCE at once, so the coroutine never suspends.
 */
package com.calreren.sdk.integration.sgconnect;

import com.calreren.sdk.actiondata.Action;
import com.calreren.sdk.actiondata.ActionContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import runtime.Intrinsics;

public final class SGDisconnectAction implements Action {

    public final JGOSGConnectExtension extension;

    public SGDisconnectAction(JGOSGConnectExtension extension) {
        // Rejects a null extension at construction and reports it under the name "sg".
        Intrinsics.checkNotNullParameter(extension, "sg");
        this.extension = extension;
    }

    @Override
    public final Object perform(ActionContext actionContext, Continuation continuation) {
        extension.disconnect();
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return "SG_DISCONNECT";
    }
}
