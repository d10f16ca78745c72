/*
 * Singleton UI command that waits for idle through the JGODialogRenderer host; equality is by
 * identity.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.android.ui.JGODialogRenderer;
import kotlin.coroutines.Continuation;

public final class WaitForIdleCommand extends UiComponent {
    public static final WaitForIdleCommand INSTANCE = new WaitForIdleCommand();

    @Override
    public Object showPicker(CaptureTarget captureTarget, Continuation continuation) {
        // Any target that is not a JGODialogRenderer throws ClassCastException.
        return ((JGODialogRenderer) captureTarget).host.waitForIdle(continuation);
    }
}
