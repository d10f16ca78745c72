/*
 * Base for dialog components that show themselves on a capture target and suspend the caller for
 * the result.
 */
package com.calreren.sdk.ui;

import kotlin.coroutines.Continuation;

public abstract class UiComponent {
    public abstract Object showPicker(CaptureTarget captureTarget, Continuation continuation);
}
