/*
 * Completes a waiting coroutine with Unit when a dialog is dismissed, whatever caused it to close.
 */
package com.calreren.sdk.android;

import android.content.DialogInterface;

import kotlin.Result;

public final class DismissResumeListener implements DialogInterface.OnDismissListener {
    public final kotlin.coroutines.Continuation continuation;
    /**
     * Selects only how the continuation is typed when resumed; 0 and 1 act the same.
     */
    public final int kind;

    public DismissResumeListener(int kind, kotlin.coroutines.Continuation continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        kotlin.coroutines.Continuation continuation = this.continuation;
        switch (kind) {
            case 0:
                continuation.resumeWith(unit);
                return;
            case 1:
                continuation.resumeWith(unit);
                return;
            default:
                ((kotlinx.coroutines.CancellableContinuation) continuation).resumeWith(unit);
                return;
        }
    }
}
