/*
 * When an include box has a loaded scene, this wraps the scene's root scene box, its template id
 * and the box's transition in an IncludeSceneViewModel. It publishes that model to the include
 * view state and then logs the scene's load time as a debug report event. A null included scene
 * leaves the state untouched and logs nothing.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.IncludeBox
import com.calreren.sdk.box.asSceneBox
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.ReportManager
import com.calreren.sdk.ui.compose.JGOIncludeBoxViewState
import converter.LocationConverter

internal val BindingsMap2_1: RenderableMarker.(IncludeBox) -> Unit = { linkedBox ->
  val sceneInstance = linkedBox.includedScene

  if (sceneInstance != null) {
    // The root box must be a scene box; the non-null assertion throws otherwise.
    val sceneBox = sceneInstance.rootBox.asSceneBox()!!
    val templateId = sceneInstance.templateId
    val viewModel = IncludeSceneViewModel(sceneBox, templateId, linkedBox.transition)

    (this as JGOIncludeBoxViewState).includedScene.value = viewModel

    val context = sceneInstance.context
    val loadTime = sceneInstance.loadTimer.elapsedMillis(kotlin.text.i_2.P0(context.clock))
    context.report.logInfoWithEntries(
      JGOReportEventType.DEBUG_LOCAL_SCENE_LOAD,
      "load time for ${
        LocationConverter.toSceneData(templateId, sceneInstance.content, linkedBox.transition)
      }: ${ReportManager.formatDuration(loadTime)} secs (local_nav)",
      hashMapOf("duration" to ReportManager.formatDuration(loadTime)),
    )
  }
}
