/*
 * Formats log text noting that a scene's template is null.
 */
package com.calreren.sdk.monitor

import com.calreren.sdk.box.Scene2

internal fun nextSceneTemplateNullLogMessage(sceneInst: Scene2) =
    "Scene ${sceneInst.templateId} template is null"
