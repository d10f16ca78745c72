/*
 * Lets coroutine code wait on a dialog: the stored continuation, captured from a suspended caller,
 * is completed when the dialog is cancelled.
 */
package com.calreren.sdk.android;

import android.content.DialogInterface;

import kotlin.Result;

public final class CancelResumeListener implements DialogInterface.OnCancelListener {
    public final kotlin.coroutines.Continuation continuation;

    public CancelResumeListener(kotlin.coroutines.Continuation continuation) {
        this.continuation = continuation;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Resume the waiting coroutine with a null result
        Object result = null;
        // The raw result object is null, so the waiter gets a null value, not an exception.
        this.continuation.resumeWith(result);
    }
}
