/*
 * Provides a UiComponent that asks a dialog renderer to share the stored ShareData; equals,
 * hashCode and toString depend only on that data.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.android.ui.JGODialogRenderer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ShareAction extends UiComponent {
    public final ShareData shareData;

    public ShareAction(ShareData shareData) {
        this.shareData = shareData;
    }

    @Override
    public final Object showPicker(CaptureTarget renderer, Continuation continuation) {
        ShareData shareData = this.shareData;
        // renderer must be a JGODialogRenderer or the cast throws ClassCastException; the
        // continuation and share's result pass through unchanged.
        return ((JGODialogRenderer) renderer).share(shareData, continuation);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareAction)) {
            return false;
        }
        ShareAction action = (ShareAction) other;
        if (!Intrinsics.areEqual(shareData, action.shareData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return shareData.hashCode();
    }

    @Override
    public final String toString() {
        return "Share(shareData=" + shareData + ")";
    }
}
