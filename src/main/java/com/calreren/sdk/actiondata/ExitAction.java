/*
 * Sends the user to the home screen by starting a MAIN/HOME intent from the current activity, then
 * finishes that activity. Both steps are skipped when no current activity is set. The action
 * returns Unit without suspending.
 */
package com.calreren.sdk.actiondata;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.calreren.sdk.infra.ActivityInteractor;

import kotlin.coroutines.Continuation;

public final class ExitAction implements Action {
    @Override
    public final Object perform(ActionContext context, Continuation continuation) {
        ActivityInteractor appDelegate = (ActivityInteractor) context.appDelegate;
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        // Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(67108864);
        Context activityContext = appDelegate.currentActivity;
        if (activityContext != null) {
            activityContext.startActivity(intent);
        }
        // Finishing comes after startActivity, so the home intent is launched while the activity
        // is still alive to serve as its context.
        Activity activity = appDelegate.currentActivity;
        if (activity != null) {
            activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return "EXIT";
    }
}
