/*
 * Provides three shared click listeners that close a dialog, differing only in whether they cancel
 * or dismiss it.
 */
package com.calreren.sdk.android;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public static final DialogButtonListener CANCEL_BUTTON = new DialogButtonListener(0);
    public static final DialogButtonListener DISMISS_BUTTON = new DialogButtonListener(1);
    public static final DialogButtonListener DEFAULT_BUTTON = new DialogButtonListener(2);
    /**
     * 0 cancels; 1 and every other value dismiss.
     */
    public final int kind;

    public DialogButtonListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index i is ignored; only kind decides the action.
        switch (this.kind) {
            case 0:
                dialogInterface.cancel();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            // Reached by DEFAULT_BUTTON's kind 2, so it behaves like DISMISS_BUTTON.
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
