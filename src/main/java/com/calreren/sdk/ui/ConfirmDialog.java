/*
 * Describes a two-button confirmation prompt by its message, button labels and optional title, and
 * shows it as a Material alert dialog on the renderer's activity. showPicker wires the dismiss
 * listener and both button listeners to one shared cont object, shows the dialog and returns
 * cont.v(). Equality, hashing and toString cover all four fields, so two prompts with the same
 * texts compare equal. The full constructor runs the w2 check on the message and both labels
 * before any dialog can be built.
 */
package com.calreren.sdk.ui;

import android.app.Dialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.calreren.sdk.android.ui.ConfirmClickListener;
import com.calreren.sdk.android.ui.DismissListener;
import com.calreren.sdk.android.ui.JGODialogRenderer;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConfirmDialog extends UiComponent {
    public final String message;
    public final String confirmBtn;
    public final String denyBtn;
    public final String title;

    /**
     * Defaults the labels to "View" and "Close" and leaves the title null, which showPicker turns
     * into an empty title.
     */
    public ConfirmDialog(String message) {
        this(message, "View", "Close", null);
    }

    /**
     * captureTarget must be a JGODialogRenderer or the cast throws ClassCastException. The dismiss
     * listener (code 0) and the positive (code 0) and negative (code 1) ConfirmClickListeners all
     * receive the same cont, and whatever cont.v() returns after the dialog is shown becomes the
     * result.
     */
    @Override
    public final Object showPicker(CaptureTarget captureTarget, kotlin.coroutines.Continuation continuation) {
        JGODialogRenderer renderer = (JGODialogRenderer) captureTarget;
        renderer.getClass();
        kotlinx.coroutines.k_2 cont = new kotlinx.coroutines.k_2(1, ua.l_2.P0(continuation));
        cont.x();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(renderer.activity);
        String title = this.title;
        MaterialAlertDialogBuilder builder1 = builder.setTitle(title == null ? "" : title).setMessage(message).setOnDismissListener(new DismissListener(renderer, cont, 0));
        ConfirmClickListener positive = new ConfirmClickListener(0, cont);
        MaterialAlertDialogBuilder builder2 = builder1.setPositiveButton(confirmBtn, positive);
        ConfirmClickListener negative = new ConfirmClickListener(1, cont);
        Dialog dialog = builder2.setNegativeButton(this.denyBtn, negative).create();
        // Only the outside-touch path is disabled, so any other dismissal still reaches the
        // DismissListener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Object result = cont.v();
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order message, confirmBtn, denyBtn, title with multiplier 31; a
        // null title adds 0, leaving denyHash as the result.
        int messageHash = message.hashCode() * 31;
        int confirmHash = le.b_2.b(confirmBtn, messageHash, 31);
        int denyHash = le.b_2.b(denyBtn, confirmHash, 31);
        String title = this.title;
        return denyHash + (title == null ? 0 : title.hashCode());
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.q(new StringBuilder("Confirm(message=").append(message).append(", confirmBtn=").append(confirmBtn).append(", denyBtn=").append(denyBtn).append(", title="), title, ')');
    }

    /**
     * Compares message, confirmBtn, denyBtn and title in that order through ua.l_2.C, the same
     * fields hashCode uses, and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfirmDialog)) {
            return false;
        }
        ConfirmDialog other = (ConfirmDialog) o;
        String messsage = other.message;
        if (!(ua.l_2.C(this.message, messsage))) {
            return false;
        }
        if (!(ua.l_2.C(confirmBtn, other.confirmBtn))) {
            return false;
        }
        if (!(ua.l_2.C(denyBtn, other.denyBtn))) {
            return false;
        }
        if (!(ua.l_2.C(title, other.title))) {
            return false;
        }
        return true;
    }

    public ConfirmDialog(String message, String confirmBtn, String denyBtn, String title) {
        super();
        ua.l_2.M(message, "message");
        this.message = message;
        this.confirmBtn = confirmBtn;
        this.denyBtn = denyBtn;
        this.title = title;
        // Each of message, confirmBtn and denyBtn is tested with o_2.w2, and the first one for
        // which it holds throws IllegalArgumentException; title is never tested.
        if (!(true ^ kotlin.text.o_2.w2(message))) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!(true ^ kotlin.text.o_2.w2(confirmBtn))) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!(true ^ kotlin.text.o_2.w2(denyBtn))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
