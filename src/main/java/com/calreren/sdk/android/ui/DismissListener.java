/*
 * Dialog dismiss listener that passes its owner and continuation to
 * JGODialogRenderer.cancelOnDismiss when the dialog is dismissed.
 */
package com.calreren.sdk.android.ui;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * Values 0 to 4 each have their own case and any other value falls to the default. Every case
     * makes the same call, so the mode never changes the result.
     */
    public final int mode;
    public final JGODialogRenderer owner;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public DismissListener(
        JGODialogRenderer owner,
        kotlinx.coroutines.CancellableContinuation continuation,
        int mode)
    {
        this.mode = mode;
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        switch (this.mode) {
        case 0: {
            JGODialogRenderer.cancelOnDismiss(owner, continuation);
            return;
        }
        case 1: {
            JGODialogRenderer.cancelOnDismiss(owner, continuation);
            return;
        }
        case 2: {
            JGODialogRenderer.cancelOnDismiss(owner, continuation);
            return;
        }
        case 3: {
            JGODialogRenderer.cancelOnDismiss(owner, continuation);
            return;
        }
        case 4: {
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
