package com.calreren.sdk.ui.tasks

import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.box.params.SceneData
import com.calreren.sdk.box.params.SceneDataImpl

/** A place in the scene history as the report records it: a scene and its content. */
internal object HistoryLocation {
    /** The location of [sceneId] with [contentId], with no transition and no parameters. */
    fun default(sceneId: SceneId, contentId: ContentId?): SceneData =
        SceneDataImpl(sceneId, contentId, null, null)
}
