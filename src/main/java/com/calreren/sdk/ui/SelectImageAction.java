/*
 * Provides a UiComponent that asks a dialog renderer to let the user pick an image with the stored
 * CaptureOptions; equals, hashCode and toString depend only on those options.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.android.ui.JGODialogRenderer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SelectImageAction extends UiComponent {
    public final CaptureOptions options;

    public SelectImageAction(CaptureOptions options) {
        this.options = options;
    }

    @Override
    public final Object showPicker(CaptureTarget renderer, Continuation continuation) {
        CaptureOptions options = this.options;
        // renderer must be a JGODialogRenderer or the cast throws ClassCastException; the
        // continuation is passed through and selectImage's result is returned unchanged.
        return ((JGODialogRenderer) renderer).selectImage(options, continuation);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectImageAction)) {
            return false;
        }
        SelectImageAction action = (SelectImageAction) other;
        if (!Intrinsics.areEqual(options, action.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return options.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectImage(options=" + options + ")";
    }
}
