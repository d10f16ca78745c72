/*
 * UI command that asks a JGODialogRenderer to select a document using the given capture options,
 * with value equality by those options.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.android.ui.JGODialogRenderer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SelectDocumentCommand extends UiComponent {
    public final CaptureOptions options;

    /**
     * options is not null-checked, but hashCode calls options.hashCode() directly, so it throws
     * NullPointerException when options is null.
     */
    public SelectDocumentCommand(CaptureOptions options) {
        this.options = options;
    }

    @Override
    public Object showPicker(CaptureTarget captureTarget, Continuation continuation) {
        // Unlike ScanCard, this calls the renderer itself rather than its host; a target of any
        // other type throws ClassCastException.
        return ((JGODialogRenderer) captureTarget).selectDocument(this.options, continuation);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectDocumentCommand)) {
            return false;
        }
        return Intrinsics.areEqual(this.options, ((SelectDocumentCommand) obj).options);
    }

    @Override
    public int hashCode() {
        return this.options.hashCode();
    }

    @Override
    public String toString() {
        return "SelectDocument(options=" + this.options + ')';
    }
}
