package com.calreren.sdk.integration.sgconnect;

import com.calreren.sdk.actiondata.Action;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.box.JGOEmbedBox;
import com.calreren.sdk.infra.ActionHost;

import java.util.Map;

import kotlin.coroutines.Continuation;

import runtime.Intrinsics;


public class JGOSGConnectExtension implements ActionHost {

    public static final Companion Companion = new Companion();

    /**
     * No embed is offered, so every embed type gets null.
     */
    @Override
    public final Object getEmbed(JGOEmbedBox.EmbedType embedType, Continuation continuation) {
        return null;
    }

    @Override
    public final Action getAction(ActionParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Action action;
        // Every action type but SG_CONNECT and SG_DISCONNECT falls to default, which returns null.
        switch (params.actionType) {
            case SG_CONNECT:
                action = new JGOADSGConnect(params, this);
                break;
            case SG_DISCONNECT:
                action = new SGDisconnectAction(this);
                break;
            default:
                action = null;
                break;
        }
        return action;
    }

    /** Opens a player session for the card through the SG Connect SDK (JGOADSGConnect calls it). */
    public void connect(String cardNumber) {
        com.sgdigital.standin.SGConnect.connect(cardNumber);
    }

    /** Ends the open player session through the SG Connect SDK (SGDisconnectAction calls it). */
    public void disconnect() {
        com.sgdigital.standin.SGConnect.disconnect();
    }

    @Override
    public final Object getShareAction() {
        return null;
    }

    @Override
    public final void onWebMessage(Map params) {
    }
}
