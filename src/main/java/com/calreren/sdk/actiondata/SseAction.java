/*
 * Action that registers a server-sent-event source for the scene of the box that owns it. Argument
 * 0 is trimmed, and a null or blank result only logs a debug message.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.network.NetworkUtils;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class SseAction implements Action {
    public final ActionParams params;

    public SseAction(ActionParams params) {
        ua.l_2.M(params, "params");
        this.params = params;
    }

    @Override
    public final String toString() {
        return "SSE";
    }

    @Override
    public final Object perform(ActionContext actionContext, Continuation continuation) {
        String trimmed;
        String rawValue = ActionParamValues.asString(this.params.arg(0));
        if (rawValue != null) {
            trimmed = StringsKt.trim(rawValue).toString();
        } else {
            trimmed = null;
        }
        int i = 0;
        // i is a flag that is 1 when no usable value remains; for example, a value of three spaces
        // trims to empty and is skipped.
        if (trimmed == null || StringsKt.isBlank(trimmed)) {
            i = 1;
        }
        if (i != 0) {
            actionContext.logger.debug("JGOADSSE", null, JGOADSSE$perform$2.INSTANCE);
            return kotlin.Unit.INSTANCE;
        }
        actionContext.sseChannel.add(this.params.box.params.scene, trimmed);
        return kotlin.Unit.INSTANCE;
    }
}
