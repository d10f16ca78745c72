/*
 * Formats log text with a scene's template id and its template validity.
 */
package com.calreren.sdk.monitor

import com.calreren.sdk.box.JGOSceneTemplate
import com.calreren.sdk.box.Scene2

internal fun nextSceneTemplateLogMessage(sceneInst: Scene2, validity: JGOSceneTemplate.Validity) =
    "Scene ${sceneInst.templateId} template $validity"
