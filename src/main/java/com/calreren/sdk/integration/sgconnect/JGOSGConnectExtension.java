package com.calreren.sdk.integration.sgconnect;

import com.calreren.sdk.actiondata.Action;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.box.JGOEmbedBox$EmbedType;
import com.calreren.sdk.infra.ActionHost;

import java.util.Map;

import kotlin.coroutines.Continuation;

import runtime.Intrinsics;

import share.ShareAction;

public class JGOSGConnectExtension implements ActionHost {

    public static final Companion Companion = new Companion();

    /**
     * No embed is offered, so every embed type gets null.
     */
    @Override
    public final Object getEmbed(JGOEmbedBox$EmbedType embedType, Continuation continuation) {
        return null;
    }

    @Override
    public final Action getAction(ActionParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Action action;
        // The table yields 1 for SG_CONNECT and 2 for SG_DISCONNECT. Every other action type has 0
        // and falls to default, which returns null.
        switch (SwitchMappings.$SwitchMap$com$calreren$sdk$integration$sgconnect$JGOSGConnectAdapter$SGPlayerSessionState[params.actionType.ordinal()]) {
            case 1:
                action = new SGConnectAction(params, this);
                break;
            case 2:
                action = new SGDisconnectAction(this);
                break;
            default:
                action = null;
                break;
        }
        return action;
    }

    @Override
    public final ShareAction getShareAction() {
        return null;
    }

    @Override
    public final void onWebMessage(Map params) {
    }
}
