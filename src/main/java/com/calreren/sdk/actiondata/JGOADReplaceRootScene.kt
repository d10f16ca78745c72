/*
 * Holds the scene name for a root-scene replacement, plus the ordered positions of its parameters.
 */
package com.calreren.sdk.actiondata

@Suppress("ClassName")
class JGOADReplaceRootScene(
    val sceneName: String,
) {
    companion object {
        enum class ParamIndex {
            SCENE_ID,
            CONTENT_ID,
            TRANSITION,
            POP,
            PARAMS,
        }
    }
}
