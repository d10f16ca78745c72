/*
 * Formats log text naming the template id of a failed scene load.
 */
package com.calreren.sdk.monitor

import com.calreren.sdk.box.Scene2

internal fun failedSceneLoadLogMessage(nextSceneToLoad: Scene2) =
    "Failed to load scene ${nextSceneToLoad.templateId}"
