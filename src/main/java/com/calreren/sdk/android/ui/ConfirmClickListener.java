/*
 * Dialog button listener that resumes a waiting coroutine with a boolean: true for mode 0 and
 * false for any other mode.
 */
package com.calreren.sdk.android.ui;

import android.content.DialogInterface;

import kotlin.Result;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public ConfirmClickListener(
        int mode,
        kotlinx.coroutines.CancellableContinuation continuation)
    {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch (mode) {
        case 0: {
            // The Boolean itself is passed to resumeWith as the result value, so the waiting
            // caller receives true.
            continuation.resumeWith(Boolean.TRUE);
            return;
        }
        default: {
            continuation.resumeWith(Boolean.FALSE);
            return;
        }
        }
    }

}
