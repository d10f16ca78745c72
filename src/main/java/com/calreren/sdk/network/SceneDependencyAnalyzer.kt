/*
 * Walks a scene template's box tree to find the other scenes it references, then uses that to
 * decide whether a scene can be rendered from what the repository already holds.
 * collectDependencies recurses depth-first and fills two caller-owned lists: included scenes and
 * replace-scene targets of timer and action handlers go into both, while press-action targets and
 * tray targets go only into the static one. computeDependencies starts the walk at the root and
 * prunes the dynamic list, and isReadyToRender recurses over that list. A companion helper gathers
 * literal image URLs from the same tree.
 */
package com.calreren.sdk.network

import app.serialization.ActionModel
import com.google.android.gms.wearable.internal.h0_2
import com.calreren.sdk.actiondata.ActionFactory
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.box.SceneTemplate
import com.calreren.sdk.box.UrlBuilder
import com.calreren.sdk.box.params.BoxValueParser
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.network.models.JGOAbstractBoxModel
import com.calreren.sdk.network.models.JGOActionBoxModel
import com.calreren.sdk.network.models.JGOImageBoxModel
import com.calreren.sdk.network.models.JGOIncludeBoxModel
import com.calreren.sdk.network.models.JGOTimerBoxModel
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.persistent.SceneRepository
import com.calreren.sdk.util.TypeConverter
import app.telvivia.ExpressionCompiler
import com.calreren.sdk.infra.debug
import com.calreren.sdk.infra.warn

internal class SceneDependencyAnalyzer(
    private val store: SceneRepository,
    expressionParser: ExpressionCompiler,
    private val urlFactory: UrlBuilder,
    private val helper: TypeConverter,
    private val logger: AppLogger,
) {
    private val expressionParser: ExpressionCompiler = expressionParser

    /**
     * Lists are appended in visit order and kept free of duplicates by linear contains checks.
     */
    fun collectDependencies(
        dynamic: ArrayList<JGOSceneId>,
        static: ArrayList<JGOSceneId>,
        box: JGOAbstractBoxModel,
    ) {
        when (box) {
            is JGOIncludeBoxModel -> {
                val rawKey = box.includeLabelOverride?.value?.toString()
                if (rawKey != null) {
                    // An include ID may be an expression that has to be evaluated first
                    val key = if (BoxValueParser.isValidValue(rawKey, JGONodeAttributeKey.NONE)) {
                        try {
                            // A null compile result gives null, and a non-String result fails the
                            // cast, which the catch below turns into null as well.
                            expressionParser.compile(rawKey)?.evaluate(ParseStack.EMPTY, h0_2.c, false) as String?
                        } catch (e: Exception) {
                            logger.debug(TAG) {
                                "Unable to evaluate include ID $rawKey: $e"
                            }
                            null
                        }
                    } else {
                        rawKey
                    }

                    val includeSceneId = JGOSceneId.fromStringOrNull(key)
                    // An ID that does not parse or fails SceneTemplate.isValid is ignored, so the
                    // include adds nothing.
                    if (includeSceneId != null && SceneTemplate.isValid(includeSceneId)) {
                        if (!dynamic.contains(includeSceneId)) dynamic.add(includeSceneId)
                        if (!static.contains(includeSceneId)) static.add(includeSceneId)
                    }
                }
            }
            is JGOTimerBoxModel -> box.doneHandler?.let { addActionDependencies(it, dynamic, static, expressionParser) }
            is JGOActionBoxModel -> box.actionHandler?.let { addActionDependencies(it, dynamic, static, expressionParser) }
            else -> { }
        }

        // Passing null for the dynamic list means a press action never counts toward render
        // readiness, only toward the static set.
        box.pressAction?.let {
            addActionDependencies(
                action = it,
                dynamicList = null,
                staticList = static,
                expressionParser = expressionParser)
        }
        // Every child must be a JGOAbstractBoxModel; any other type throws a ClassCastException
        // here, outside any catch.
        box.extraModels.forEach { child ->
            collectDependencies(
                dynamic = dynamic,
                static = static,
                box = child as JGOAbstractBoxModel)
        }
    }

    fun addActionDependencies(
        action: ActionModel,
        dynamicList: ArrayList<JGOSceneId>?,
        staticList: ArrayList<JGOSceneId>,
        expressionParser: ExpressionCompiler,
    ) {
        // Any exception while building the action is logged below, so one bad action does not stop
        // the walk.
        try {
            when (action.actionType) {
                JGOActionType.REPLACE_ROOT_SCENE, JGOActionType.REPLACE_PARENT_SCENE, JGOActionType.REPLACE_INCLUDE -> {
                    val sceneId =
                        ActionFactory.createAction(action, 0, expressionParser, helper, null).toSceneId()
                    if (sceneId != null) {
                        if (dynamicList != null) {
                            if (!dynamicList.contains(sceneId)) dynamicList.add(sceneId)
                        }
                        if (!staticList.contains(sceneId)) staticList.add(sceneId)
                    }
                }
                // Tray targets are recorded only in the static list, even when a dynamic list is
                // supplied.
                JGOActionType.INIT_TRAY, JGOActionType.TOGGLE_TRAY, JGOActionType.CLOSE_TRAY -> {
                    val sceneId =
                        ActionFactory.createAction(action, 2, expressionParser, helper, null).toSceneId()
                    if (sceneId != null) {
                        if (!staticList.contains(sceneId)) staticList.add(sceneId)
                    }
                }
                else -> { }
            }
        } catch (e: Exception) {
            logger.warn(TAG, null) {
                "Unable to parse action during dependency resolution; Action: $action; $e"
            }
        }
    }

    fun computeDependencies(sceneTemplate: SceneTemplate):
        Pair<ArrayList<JGOSceneId>, ArrayList<JGOSceneId>>
    {
        val scenes = arrayListOf<JGOSceneId>()
        val dynamicScenes = arrayListOf<JGOSceneId>()
        val getRoot = sceneTemplate.rootBox
        collectDependencies(
            dynamic = dynamicScenes,
            static = scenes,
            box = getRoot)

        // Includes were checked for validity when added, but action targets were not; this pass
        // removes invalid IDs from the dynamic list, while the static list keeps them.
        with(dynamicScenes.iterator()) {
            while (hasNext()) {
                val id = next()
                if (!SceneTemplate.isValid(id)) remove()
            }
        }

        // First is the dynamic list used by isReadyToRender, second the static list.
        return Pair(dynamicScenes, scenes)
    }

    /**
     * visited is shared across the whole recursion, so each scene is expanded at most once; if A
     * includes B and B includes A, B's reference to A is skipped and the check returns true.
     */
    suspend fun isReadyToRender(
        sceneTemplate: SceneTemplate,
        visited: ArrayList<JGOSceneId>,
    ): Boolean {
        visited.add(sceneTemplate.sceneId)
        val dependencies = computeDependencies(sceneTemplate).first
        dependencies.forEach { id ->
            if (!visited.contains(id)) {
                // A dependency missing from the repository's active scenes makes the whole check
                // false at once.
                val sceneStore = store.fetchActiveScene(id) ?: return false
                if (!isReadyToRender(
                        sceneTemplate = sceneStore,
                        visited = visited)
                ) {
                    return false
                }
            }
        }
        return true
    }

    companion object {
        private const val TAG = "JGOSceneDependencyAnalyzer"

        /**
         * Walks the same tree depth-first; the LinkedHashSet drops repeated URLs and keeps
         * first-seen order.
         */
        fun collectImageUrls(
            box: JGOAbstractBoxModel,
            urls: LinkedHashSet<String>,
            urlBuilder: UrlBuilder,
        ) {
            val src = (box as? JGOImageBoxModel)?.imgSrc?.value
            // Only literal sources are collected; values that isValidValue accepts, the form
            // evaluated as an expression for include IDs, are skipped.
            if (src is String && !BoxValueParser.isValidValue(src, JGONodeAttributeKey.NONE)) {
                urls.add(urlBuilder.encodeUrl(src))
            }

            box.extraModels.forEach { collectImageUrls(it as JGOAbstractBoxModel, urls, urlBuilder) }
        }
    }
}
