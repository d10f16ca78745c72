/*
 * Replaces the scene of the include that hosts the acting box's scene, or pushes the new scene
 * onto the scene stack when no suitable enclosing box exists. The destination comes from
 * positional params: scene id and content id at the indices named by JGOADReplaceRootScene's
 * ParamIndex, and the transition from param 2. perform resolves the destination first, then
 * chooses between sceneStack.push and doReplaceParentScene by looking two parents up from the
 * scene's root box. The direct path needs an IncludeBox and a ready template before it calls the
 * task pool.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.Box
import com.calreren.sdk.box.IncludeBox
import com.calreren.sdk.box.SceneTemplate
import com.calreren.sdk.box.dispatchWithContinuation
import com.calreren.sdk.box.params.JGOTransition
import com.calreren.sdk.box.params.SceneDataImpl
import com.calreren.sdk.infra.JGOLogger.ReportedError.Severity
import com.calreren.sdk.network.toContentId
import com.calreren.sdk.network.toSceneId
import com.calreren.sdk.network.toStringValue
import converter.LocationConverter

internal class ReplaceParentSceneAction constructor(
    val params: ActionParams,
) : Action {
    /**
     * Parsed once at construction; resolveParams attaches it to every destination.
     */
    val transition = JGOTransition.fromString(params[2].toStringValue())
    override suspend fun perform(context: ActionContext) {
        val params = resolveParams() ?: return
        // Parent of the root box of the scene containing the acting box, that is, the box
        // embedding this scene.
        val targetBox = this.params.box.params.scene.rootBox.parent as? Box
        // Without an enclosing box around the parent, navigate through the scene stack instead.
        if (targetBox?.parent !is Box) {
            // Also reached when the root box has no Box parent at all, since targetBox is then
            // null and fails the check.
            context.sceneStack.push(params, context, this.params.causeType, this.params.box, 0)
        } else {
            doReplaceParentScene(params, context)
        }
    }
    private suspend fun doReplaceParentScene(params: SceneDataImpl, context: ActionContext) {
        // Re-derived here with the same lookup perform uses, rather than passed in.
        val targetBox =
            (this.params.box.params.scene.rootBox.parent as? Box)
        if (targetBox == null) {
            context.logger.warn(LOGTAG, null) {
                "No parent box to replace with $params"
            }
            return
        }
        // Only an IncludeBox can host the replaced scene; any other box type is reported as a
        // content error.
        if (targetBox !is IncludeBox) {
            context.logger.report(Severity.CONTENT, RuntimeException("Cannot replace include, not an include box"))
            return
        }
        // The template is fetched only after the box checks pass, and a missing template is
        // logged.
        val template = ReplaceRootSceneAction.getReadyTemplate(params.templateId, context).getOrNull()
        if (template == null) {
            context.logger.warn(LOGTAG, null) {
                "No template ready for $params"
            }
            return
        }
        val targetIncludeSceneParams: SceneDataImpl? =
            targetBox.includedScene?.let { LocationConverter.toSceneData(it.templateId, it.content) }
        context.taskPool.changeLocalScene(
            sceneData = params,
            source = targetIncludeSceneParams,
            target = targetBox,
            prefetched = template,
        )
    }
    private fun resolveParams(): SceneDataImpl? {
        val sceneId = params[JGOADReplaceRootScene.Companion.ParamIndex.SCENE_ID].toSceneId()?.takeIf { SceneTemplate.isValid(it) } ?: return null
        // Falls back to the content of the acting box's own scene when the param gives no content
        // id.
        val contentId = params[JGOADReplaceRootScene.Companion.ParamIndex.CONTENT_ID].toContentId() ?: params.box.params.scene.content
        return LocationConverter.toSceneData(sceneId, contentId, transition)
    }
    override fun toString(): String {
        val dest = resolveParams()
        // Example: a valid destination gives NAV>>dest=… then ; and the cause's wire name;
        // otherwise only NAV>; and the name.
        return "NAV>${if (dest != null) ">dest=$dest" else ""};${CauseTypeMapper.toWireName(params.causeType)}"
    }

    companion object {
        private const val LOGTAG = "JGOADReplaceParentScene"
    }
}
