package com.calreren.sdk.android;

import com.google.android.gms.tasks.OnSuccessListener;

import ua.l_2;
import va.c_2;

/**
 * Adapts a Task success listener to the callback; the result object is passed on unchanged, null
 * included.
 */
public final class SuccessCallbackListener implements OnSuccessListener {
    public final c_2 callback;

    public SuccessCallbackListener(c_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        c_2 consumer = callback;
        l_2.M(consumer, "$tmp0");
        consumer.invoke(obj);
    }
}
