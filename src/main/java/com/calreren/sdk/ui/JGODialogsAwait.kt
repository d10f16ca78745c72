package com.calreren.sdk.ui

import kotlinx.coroutines.coroutineScope

/**
 * Waits until [dialogScope] has completed, then shows [dialog] with the completed value
 * and returns the dialog's result.
 */
internal suspend fun JGODialogs.await(dialog: UiComponent): Any? = coroutineScope {
  // If dialogScope.await() throws or is cancelled, showPicker is never called and the failure
  // propagates to the caller.
  dialog.showPicker(dialogScope.await() as CaptureTarget)
}
