/*
 * Formats log text reporting that a scene's stale template is being reloaded.
 */
package com.calreren.sdk.monitor

import com.calreren.sdk.box.Scene2

internal fun reloadReplicatorTemplateLogMessage(sceneToReload: Scene2) =
    "reloadReplicatorTemplateScene(${sceneToReload.templateId}): template is stale, reloading..."
