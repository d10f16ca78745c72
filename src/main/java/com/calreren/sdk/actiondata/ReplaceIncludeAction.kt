/*
 * Swaps the scene shown inside an IncludeBox for another scene. perform resolves the destination
 * from the SceneTarget and the transition: the scene id must pass SceneTemplate.isValid, and the
 * content id falls back to the acting box's scene content. It then waits for a ready template,
 * checks that the target is an IncludeBox, drops stale TTL refreshes, and hands the change to the
 * task pool with the include's current scene as source. includeParams keeps the include's scene
 * from construction time so toString can show it as the source.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.Box
import com.calreren.sdk.box.IncludeBox
import com.calreren.sdk.box.SceneTemplate
import com.calreren.sdk.box.params.JGOTransition
import com.calreren.sdk.box.params.SceneDataImpl
import com.calreren.sdk.infra.JGOLogger.ReportedError.Severity
import com.calreren.sdk.network.NetworkUtils
import converter.LocationConverter

internal class ReplaceIncludeAction constructor(
    val box: Box?,
    val transition: JGOTransition?,
    val causeType: JGOCauseType,
    val source: SceneTarget,
) : Action {
    /**
     * Computed once at construction from what the include showed then; doReplaceInclude recomputes
     * the current scene at perform time, so the two can differ.
     */
    val includeParams: SceneDataImpl? = (source.targetBox as? IncludeBox)?.includedScene?.let { LocationConverter.toSceneData(it.templateId, it.content) }

    /**
     * Wraps the scene data's template and content ids in a StaticSceneTarget aimed at includeBox,
     * with no transition.
     */
    constructor(
        causeType: JGOCauseType,
        params: SceneDataImpl,
        box: Box,
        includeBox: IncludeBox
    ) : this(box, null, causeType, StaticSceneTarget(params.templateId, params.contentId, includeBox))

    private suspend fun doReplaceInclude(params: SceneDataImpl, context: ActionContext) {
        // The template is fetched before the target box checks, so a failed or unready template
        // ends the action without any log.
        val template = ReplaceRootSceneAction.getReadyTemplate(params.templateId, context).getOrNull() ?: return
        val targetBox = source.targetBox
        if (targetBox == null) {
            context.logger.warn(LOGTAG, null) {
                "No include box to replace with $params"
            }
            return
        }
        // A non-include target is reported as a content error, while a missing target only logs a
        // warning.
        if (targetBox !is IncludeBox) {
            context.logger.report(Severity.CONTENT, RuntimeException("Cannot replace include, not an include box"))
            return
        }
        val targetIncludeSceneParams = targetBox.includedScene?.let {
            LocationConverter.toSceneData(it.templateId, it.content)
        }
        // A TTL refresh only applies while the include still shows the same scene.
        if (causeType == JGOCauseType.CT_TTL && targetIncludeSceneParams != null && !NetworkUtils.isSameScene(targetIncludeSceneParams, params)) {
            context.logger.verbose(LOGTAG) { "Ignoring TTL include replace, the included scene has changed" }
            return
        }
        // source is the include's scene before the change, or null when it shows none.
        context.taskPool.changeLocalScene(
            sceneData = params,
            source = targetIncludeSceneParams,
            target = targetBox,
            prefetched = template
        )
    }

    override suspend fun perform(context: ActionContext) {
        resolveParams()?.also {
            doReplaceInclude(it, context)
        }
    }
    private fun resolveParams(): SceneDataImpl? {
        // A missing or invalid scene id yields null, so perform does nothing and toString leaves
        // out dest.
        val sceneId = source.sceneId?.takeIf { SceneTemplate.isValid(it) } ?: return null
        // The target's content id comes first, then the content of the scene holding box, else
        // null.
        val contentId = source.contentId ?: box?.params?.scene?.content
        val transitionResolved = transition
        return LocationConverter.toSceneData(sceneId, contentId, transitionResolved)
    }
    /**
     * Example: with both scenes known the text reads NAV>>src=…>dest=… followed by ; and the
     * cause's wire name; dest is resolved again on every call.
     */
    override fun toString(): String {
        val dest = resolveParams()
        val builder = StringBuilder()
        return builder.append("NAV")
            .append('>')
            .append(if (includeParams != null) ">src=$includeParams" else "")
            .append(if (dest != null) ">dest=$dest" else "")
            .append(';').append(CauseTypeMapper.toWireName(causeType))
            .toString()
    }

    companion object {
        private const val LOGTAG = "JGOADReplaceInclude"
    }
}
