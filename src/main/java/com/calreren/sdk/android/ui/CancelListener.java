/*
 * Dialog cancel listener that passes its owner and continuation to
 * JGODialogRenderer.cancelOnDismiss when the dialog is cancelled.
 */
package com.calreren.sdk.android.ui;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int mode;
    public final JGODialogRenderer owner;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public CancelListener(
        JGODialogRenderer owner,
        kotlinx.coroutines.CancellableContinuation continuation,
        int mode)
    {
        this.mode = mode;
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        // Both branches make the same call, so the mode given at construction does not change what
        // happens on cancel.
        switch (mode) {
        case 0: {
            JGODialogRenderer.cancelOnDismiss(owner, continuation);
            return;
        }
        default: {
            JGODialogRenderer.cancelOnDismiss(owner, continuation);
            return;
        }
        }
    }
}
