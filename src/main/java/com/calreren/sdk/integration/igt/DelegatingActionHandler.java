/*
 * Wraps a target object and params as an Action; kind fixes both how perform treats the target and
 * the label toString gives.
 */
package com.calreren.sdk.integration.igt;

import com.calreren.sdk.actiondata.Action;
import com.calreren.sdk.actiondata.ActionContext;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.integration.mts.JGOMTSExtension;
import com.calreren.sdk.network.NetworkUtils;

import kotlin.coroutines.Continuation;

// Kind 0 delegates to another action; any other kind disconnects the MTS extension.
public final class DelegatingActionHandler implements Action {
    public final int kind;
    public final ActionParams params;
    public final Object target;

    /**
     * The target must match the kind, an Action for 0 and a JGOMTSExtension otherwise, or perform
     * fails with ClassCastException.
     */
    public DelegatingActionHandler(Object target, ActionParams params, int kind) {
        this.kind = kind;
        this.params = params;
        this.target = target;
    }

    @Override
    public final Object perform(ActionContext context, Continuation continuation) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((Action) target).perform(context, continuation);
            // Passes the params' first argument, read as an Integer, to the extension, then
            // returns Unit directly without suspending.
            default:
                ((JGOMTSExtension) target).stopScanningAndDisconnect(com.calreren.sdk.actiondata.ActionParamValues.asInt(params.argument(0)));
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                // Kind 0 takes its label from the params' action type, not from the wrapped
                // action.
                return params.getActionType().name();
            default:
                return "MTS_DISCONNECT";
        }
    }
}
