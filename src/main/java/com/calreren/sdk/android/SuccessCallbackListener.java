/*
 * Adapts a Kotlin Function1 to the Play services OnSuccessListener, passing each successful task
 * result to the callback unchanged.
 */
package com.calreren.sdk.android;

import com.google.android.gms.tasks.OnSuccessListener;

import ua.l_2;
import kotlin.jvm.functions.Function1;

public final class SuccessCallbackListener implements OnSuccessListener {
    public final Function1 callback;

    public SuccessCallbackListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 consumer = callback;
        l_2.M(consumer, "$tmp0");
        consumer.invoke(obj);
    }
}
