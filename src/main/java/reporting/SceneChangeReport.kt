package reporting

import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.box.params.JGOTransition
import com.calreren.sdk.box.params.SceneData
import converter.LocationConverter

/** The scene data ReportManager.onSceneChanged is told of when the root scene changes. */
internal fun sceneChangeReport(templateId: SceneId?, contentId: ContentId?, transition: JGOTransition?): SceneData =
    LocationConverter.toSceneData(templateId, contentId, transition)
