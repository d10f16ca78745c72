/*
 * Action that sets the read state of one content item through the variable monitor. It takes the
 * content id from argument 1 and an optional boolean flag from argument 0, and toString shows the
 * same flag and id.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.ContentId;
import com.calreren.sdk.monitor.JGOVariableMonitor;
import com.calreren.sdk.network.NetworkUtils;
import kotlin.coroutines.Continuation;

public final class MarkContentReadAction implements Action {
    public final ActionParams params;

    public MarkContentReadAction(ActionParams params) {
        ua.l_2.M(params, "params");
        this.params = params;
    }

    @Override
    public final String toString() {
        boolean z = true;
        StringBuilder sb = new StringBuilder("MARK_CONTENT_READ>");
        // The flag stays true when the token list holds a single entry; otherwise it follows the
        // ua.l_2.C test of arg(0) against Boolean.TRUE. This mirrors the test in perform, and the
        // two must stay in step.
        if (this.params.model.tokens.size() - 1 > 0 && !ua.l_2.C(ActionParamValues.asBoolean(this.params.arg(0)), Boolean.TRUE)) {
            z = false;
        }
        sb.append(z);
        sb.append(",cId=");
        sb.append(ActionParamValues.asContentId(this.params.arg(1)));
        return sb.toString();
    }

    @Override
    public final Object perform(ActionContext actionContext, Continuation continuation) {
        JGOVariableMonitor monitor = actionContext.variableMonitor;
        ContentId contentId = ActionParamValues.asContentId(this.params.arg(1));
        // Without a flag argument the content is always marked as read.
        monitor.setContentRead(contentId, this.params.model.tokens.size() - 1 <= 0 || ua.l_2.C(ActionParamValues.asBoolean(this.params.arg(0)), Boolean.TRUE));
        return kotlin.Unit.INSTANCE;
    }
}
