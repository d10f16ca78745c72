/*
 * UI component that hands its CaptureOptions to the dialog renderer to take a photo; equality,
 * hashing and printing depend only on those options.
 */
package com.calreren.sdk.ui;

import checks.Checks;
import com.calreren.sdk.android.ui.JGODialogRenderer;
import kotlin.coroutines.Continuation;

public final class CapturePhoto extends UiComponent {

    public final CaptureOptions options;

    public CapturePhoto(CaptureOptions captureOptions) {
        this.options = captureOptions;
    }

    @Override
    public final Object showPicker(CaptureTarget imageBindContext, Continuation continuation) {
        // The target must be a JGODialogRenderer or the cast throws ClassCastException; the
        // renderer's result for the continuation is returned as is.
        return ((JGODialogRenderer) imageBindContext).capturePhoto(this.options, continuation);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapturePhoto)) {
            return false;
        }
        CapturePhoto capturePhoto = (CapturePhoto) obj;
        return Checks.areEqual(this.options, capturePhoto.options);
    }

    public final int hashCode() {
        // Requires non-null options, otherwise this throws NullPointerException.
        return this.options.hashCode();
    }

    public final String toString() {
        return "CapturePhoto(options=" + this.options + ')';
    }
}
