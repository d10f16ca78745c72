/*
 * Base ActionHost whose overrides are final, so subclasses cannot change them: it yields no action
 * for any params, no share action and no embed of any type, and it ignores web messages.
 */
package com.calreren.sdk.report;

import com.calreren.sdk.actiondata.Action;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.box.JGOEmbedBox;
import com.calreren.sdk.infra.ActionHost;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinsupport.Checks;

public abstract class JGOAnalyticsExtension implements ActionHost {
    @Override
    public final Action getAction(ActionParams params) {
        // params is null-checked even though the result is null for every input.
        Checks.checkNotNullParameter(params, "params");
        return null;
    }

    @Override
    public final Object getShareAction() {
        return null;
    }

    @Override
    public final Object getEmbed(JGOEmbedBox.EmbedType type, Continuation continuation) {
        return null;
    }

    @Override
    public final void onWebMessage(Map map) {
    }
}
