/*
 * Action host that answers every request with nothing: no action, no share action and no embed,
 * and web messages are discarded. All four methods are final, so a subclass cannot change these
 * answers.
 */
package com.calreren.sdk.integration.xtremepush;

import com.calreren.sdk.actiondata.Action;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.box.JGOEmbedBox;
import com.calreren.sdk.infra.ActionHost;

import extensions.XtremepushExtensionCompanion;

import java.util.Map;

import kotlin.coroutines.Continuation;

import runtime.Intrinsics;


public abstract class JGOXtremepushExtension implements ActionHost {
    public static final XtremepushExtensionCompanion Companion = new XtremepushExtensionCompanion();

    @Override
    public final Action getAction(ActionParams params) {
        // params is still checked for null even though nothing else uses it.
        Intrinsics.checkNotNullParameter(params, "params");
        return null;
    }

    @Override
    public final Object getShareAction() {
        return null;
    }

    @Override
    public final void onWebMessage(Map map) {
    }

    @Override
    public final Object getEmbed(JGOEmbedBox.EmbedType type, Continuation continuation) {
        return null;
    }
}
