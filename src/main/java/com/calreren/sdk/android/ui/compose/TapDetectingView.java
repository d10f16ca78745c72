/*
 * A signature pad that reports a finished stroke. After normal touch handling, it calls onTap when
 * the finger lifts and the pad holds something.
 */
package com.calreren.sdk.android.ui.compose;

import android.content.Context;
import android.view.MotionEvent;

public final class TapDetectingView extends com.github.gcacace.signaturepad.views.SignaturePad {
    public final kotlin.jvm.functions.Function0 onTap;

    public TapDetectingView(Context context, kotlin.jvm.functions.Function0 onTap) {
        super(context, null);
        ua.l_2.M(context, "context");
        this.onTap = onTap;
    }

    @Override  // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        ua.l_2.M(event, "event");
        boolean isTouhed = super.onTouchEvent(event);
        // Action 1 is ACTION_UP. onTap is skipped when the superclass did not handle the event or
        // the pad is empty, and the superclass result is returned unchanged.
        if (isTouhed && event.getAction() == 1 && !isEmpty()) {
            this.onTap.invoke();
        }
        return isTouhed;
    }
}
