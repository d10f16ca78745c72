/*
 * UI command that asks the renderer's host to scan a card against a regex; equality and hashing go
 * through that regex.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.android.ui.JGODialogRenderer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ScanCard extends UiComponent {
    public final Regex regex;

    public ScanCard(Regex regex) {
        Intrinsics.checkNotNullParameter(regex, "regex");
        this.regex = regex;
    }

    @Override
    public Object showPicker(CaptureTarget captureTarget, Continuation continuation) {
        // The target is cast to JGODialogRenderer, so any other CaptureTarget throws
        // ClassCastException. The continuation is passed through, and the host call's result is
        // returned unchanged.
        return ((JGODialogRenderer) captureTarget).host.scanCard(this.regex, continuation);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanCard)) {
            return false;
        }
        return Intrinsics.areEqual(this.regex, ((ScanCard) obj).regex);
    }

    @Override
    public int hashCode() {
        return this.regex.hashCode();
    }

    @Override
    public String toString() {
        return "ScanCard(regex=" + this.regex + ')';
    }
}
