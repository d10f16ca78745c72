/*
 * Finishes the current activity, if one exists, and then emits a "jgo_pause" SDK event with no
 * payload on the context's event stream. The action returns Unit.
 */
package com.calreren.sdk.actiondata;

import android.app.Activity;

import com.calreren.sdk.JGOSDKEvent;
import com.calreren.sdk.infra.ActivityInteractor;

import kotlin.coroutines.Continuation;

/**
 * Finishes the current activity and posts a pause event.
 */
public final class PauseCalrerenAction implements Action {
    @Override
    public final Object perform(ActionContext context, Continuation continuation) {
        Activity activity = ((ActivityInteractor) context.appDelegate).currentActivity;
        if (activity != null) {
            activity.finish();
        }
        // The emit is unconditional: it runs even when no activity was open, so listeners learn of
        // every pause request.
        context.sdkEvents.events.emit(new JGOSDKEvent("jgo_pause", null));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return "PAUSE_CALREREN";
    }
}
