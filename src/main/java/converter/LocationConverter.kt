package converter

import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.box.params.SceneData
import com.calreren.sdk.box.params.JGOTransition
import com.calreren.sdk.box.params.SceneDataImpl
import app.serialization.ValueModel

internal object LocationConverter {
    /** The scene data of [template] with [content], with no transition and no params. */
    @JvmStatic
    fun createSceneProperties(template: SceneId?, content: ContentId?): SceneData =
        SceneDataImpl(template, content, null, null)

    /** The scene data of [template] with [content], [transition] and [params] (callers also say createSceneData). */
    @JvmStatic
    @JvmOverloads
    fun toSceneData(
        template: SceneId?,
        content: ContentId?,
        transition: JGOTransition? = null,
        params: ValueModel? = null,
    ): SceneDataImpl = SceneDataImpl(template, content, transition, params)

    @JvmStatic
    fun createSceneData(template: SceneId?, content: ContentId?, transition: JGOTransition?, params: ValueModel?): SceneDataImpl =
        toSceneData(template, content, transition, params)
}
