package com.calreren.sdk.actiondata

import com.calreren.sdk.box.Box
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.box.SceneTemplate
import com.calreren.sdk.box.params.SceneData
import com.calreren.sdk.box.params.SceneDataImpl
import com.calreren.sdk.infra.currentStackItem
import com.calreren.sdk.infra.verbose
import com.calreren.sdk.network.NetworkUtils
import com.calreren.sdk.property.PropertyCode

/**
 * This action replaces the root scene with the specified scene, with
 * optional popping of scenes using a pop count.
 *
 * If a scene name is given and a property exists for it, the scene is first loaded
 * through that property; only if that does not succeed is the target scene pushed.
 */
class ReplaceRootSceneAction internal constructor(
    private val sourceInfo: Box?,
    private val causeType: JGOCauseType,
    private val target: ReplaceSceneParams,
    private val sceneName: String?
) : Action {
    constructor(
        causeType: JGOCauseType,
        sceneData: SceneData,
        sourceInfo: Box? = null,
        sceneName: String? = null,
        popCount: Int? = null
    ) :
            this(
                sourceInfo = sourceInfo,
                causeType = causeType,
                target = StaticParams(
                    sceneData.templateId,
                    sceneData.contentId,
                    null,
                    popCount,
                    null
                ),
                sceneName = sceneName
            )

    /**
     * The call shape WebviewBox (Java) uses: the same arguments plus a trailing Int, the
     * decompiled default-argument mask, which carries nothing and is not used.
     */
    constructor(
        causeType: JGOCauseType,
        sceneData: SceneData,
        sourceInfo: Box?,
        sceneName: String?,
        popCount: Int?,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int
    ) : this(causeType, sceneData, sourceInfo, sceneName, popCount)

    companion object {
        /**
         * Tries to load [templateId] from the cache. If the scene and its assets are
         * in the cache it will be returned immediately, otherwise it will be fetched
         * from the scene downloader. It is the caller's responsibility to handle errors.
         */
        suspend fun getReadyTemplate(
            templateId: SceneId?,
            context: ActionContext,
        ): Result<SceneTemplate> {
            // A null id is returned as a failure, not thrown, so callers handle it like any other
            // load error.
            if (templateId == null) {
                return Result.failure(NullPointerException("templateId is null"))
            }
            val cachedScene = context.sceneRepository.fetchActiveScene(templateId)
            // A cached scene is used only if its assets are ready to render; a new empty list is
            // passed on each call.
            return if (cachedScene != null && context.sceneDownloader.assetCache.isReadyToRender(cachedScene, ArrayList())) {
                Result.success(cachedScene)
            } else {
                // Not ready in the cache: stop observation and pending downloads, then fetch the scene.
                context.variableObserver.stopAll()
                context.sceneDownloader.cancelRequests()
                context.sceneDownloader.fetchSceneForRendering(templateId)
            }
        }
    }

    override suspend fun perform(context: ActionContext) {
        // If the property is missing, the error is logged and the normal push still runs. If
        // awaitSceneLoad returns false, the push also runs.
        if (!sceneName.isNullOrBlank()) {
            val property = context.propertyManager.getProperty((PropertyCode(sceneName)))
            if (property == null) {
                context.logger.error("JGOADNavigation", null, PropertyNotFoundMessage(JGOADReplaceRootScene(sceneName)))
            } else {
                val sceneId = target.sceneId
                val contentId = target.contentId
                if (context.networkStatus.awaitSceneLoad(property, sceneId, contentId)) {
                    return
                }
            }
        }
        // With no valid scene id there is nothing to push.
        val navParams = navParams ?: return
        var destination: SceneData = navParams
        // For a TTL cause, the push happens only if the root shows the same template and content,
        // or if there is no root scene at all.
        if (causeType == JGOCauseType.CT_TTL) {
            val scene = context.sceneRoot.scene
            if (scene != null) {
                if (scene.templateId != navParams.templateId) {
                    context.logger.verbose("JGOADNavigation", replaceRootSceneMismatchLog)
                    return
                }
                if (scene.content != navParams.contentId) {
                    context.logger.verbose("JGOADNavigation", replaceRootSceneMismatchLog)
                    return
                }
            }

            val stackParams = context.sceneStack.currentStackItem()
            // When the current stack item is the same scene, its own params are pushed instead of
            // the newly built ones.
            if (stackParams != null && NetworkUtils.isSameScene(stackParams, destination)) {
                destination = stackParams
            }
        }

        context.sceneStack.push(
            params = destination,
            context = context,
            causeType = causeType,
            source = sourceInfo,
            popIndex = (target.popCount ?: 0),
        )
    }

    internal val navParams: SceneDataImpl?
        get() {
            // A null or invalid scene id yields null.
            target.sceneId?.takeIf { SceneTemplate.isValid(it) }?.let {
                val sceneId = target.sceneId
                // A missing contentId falls back to the content of the source box's definition, if
                // any.
                val contentId = target.contentId ?: sourceInfo?.params?.definition?.content
                return SceneDataImpl(
                    sceneId,
                    contentId,
                    target.transition,
                    target.params,
                )
            }
            return null
        }

    /**
     * Example: "NAV>" + ">dest=<params>" when navParams exists, then ";" and the cause's wire
     * name.
     */
    override fun toString(): String = "NAV>${navParams?.let { ">dest=$it" } ?: ""};${CauseTypeMapper.toWireName(causeType)}"
}
