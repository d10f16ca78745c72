/*
 * Singleton UI command that waits for a click through the JGODialogRenderer host; equality is by
 * identity.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.android.ui.JGODialogRenderer;
import kotlin.coroutines.Continuation;

public final class WaitForClickCommand extends UiComponent {
    public static final WaitForClickCommand INSTANCE = new WaitForClickCommand();

    @Override
    public Object showPicker(CaptureTarget captureTarget, Continuation continuation) {
        // Any target that is not a JGODialogRenderer throws ClassCastException.
        return ((JGODialogRenderer) captureTarget).host.waitForClick(continuation);
    }
}
