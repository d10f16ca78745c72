/*
 * Shows a loading indicator: it stores a LoaderTag built from the first parameter as the loading
 * queue's current entry, then publishes it.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.network.NetworkUtils;
import com.calreren.sdk.ui.LoaderTag;
import com.calreren.sdk.ui.MessageQueue;

import kotlin.coroutines.Continuation;

public final class ShowSpinnerAction implements Action {
    public final ActionParams params;

    public ShowSpinnerAction(ActionParams params) {
        ua.l_2.M(params, "params");
        this.params = params;
    }

    @Override
    public Object perform(ActionContext context, Continuation continuation) {
        MessageQueue loading = context.loading;
        String text = ActionParamValues.asString(this.params.param(0));
        ReentrantLockWrapper lock = loading.lock;
        // The assignment and publish happen under one lock, and the unlock sits in finally so a
        // throwing publish cannot leave the lock held.
        lock.lock();
        try {
            loading.current = new LoaderTag(text);
            loading.publish();
        } finally {
            lock.unlock();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "SHOW_SPINNER";
    }
}
