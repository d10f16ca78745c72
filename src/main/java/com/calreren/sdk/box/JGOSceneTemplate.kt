package com.calreren.sdk.box

/**
 * The Kotlin-side names around SceneTemplate: the validity states a cached template can be in
 * (SceneRepository.getValidity) and the scene id check (ValueCheckKt.isValid).
 */
object JGOSceneTemplate {
    /** Declaration order fixes ordinals. */
    enum class Validity { VALID, TTL_EXPIRED, INVALIDATED }

    @JvmStatic
    fun isValid(sceneId: SceneId?): Boolean = ValueCheckKt.isValid(sceneId)
}
