/*
 * Formats log text with the cancelled scene's template id and the exception message.
 */
package com.calreren.sdk.monitor

import com.calreren.sdk.box.Scene2
import java.util.concurrent.CancellationException

internal fun cancellationLogMessage(nextSceneToLoad: Scene2, e: CancellationException) =
    "Cancellation while loading scene ${nextSceneToLoad.templateId}: ${e.message}"
