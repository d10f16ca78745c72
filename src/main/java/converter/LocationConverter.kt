package converter

import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.box.params.SceneData
import com.calreren.sdk.box.params.SceneDataImpl

internal object LocationConverter {
    /** The scene data of [template] with [content], with no transition and no params. */
    @JvmStatic
    fun createSceneProperties(template: SceneId?, content: ContentId?): SceneData =
        SceneDataImpl(template, content, null, null)
}
