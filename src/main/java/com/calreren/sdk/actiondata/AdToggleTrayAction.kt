/*
 * Decides on each run whether to draw a tray scene and whether to flip the tray's visibility. Both
 * public constructors feed the private one with lambdas, so scene, content, size and edge are read
 * only when perform or toString calls them, and again on every call.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.infra.verbose
import com.calreren.sdk.ui.JGOTray

/**
 * Renders a tray scene and optionally toggles the tray's visibility.
 *
 * When [animated] is set, the tray is only rendered if the same scene and content
 * are already shown in the tray. Otherwise the tray is rendered whenever its scene
 * or content differs, and its visibility is toggled if [toggleVisibility] is set.
 */
class AdToggleTrayAction private constructor(
    private val templateId: () -> SceneId?,
    private val contentId: () -> ContentId?,
    private val size: () -> Float,
    private val edge: () -> JGOTray.Edge,
    private val animated: Boolean,
    private val toggleVisibility: Boolean,
) : Action {
    /**
     * Values are read from params lazily; animated is fixed to false, so this path can render and
     * toggle.
     */
    constructor(params: ActionParams, toggleVisibility: Boolean) : this(
        templateId = { templateIdOf(params) },
        contentId = { contentIdOf(params) },
        size = { sizeOf(params) },
        edge = { edgeOf(params) },
        animated = false,
        toggleVisibility = toggleVisibility,
    )

    /**
     * Fixed values are wrapped as constant lambdas; toggleVisibility is false, so this path never
     * changes visibility.
     */
    constructor(
        edge: JGOTray.Edge,
        size: Float,
        sceneId: SceneId?,
        contentId: ContentId?,
    ) : this(
        templateId = { sceneId },
        contentId = { contentId },
        size = { size },
        edge = { edge },
        animated = true,
        toggleVisibility = false,
    )

    companion object {}

    override suspend fun perform(context: ActionContext) {
        val templateId = templateId()
        // A null template ends the run with a warning before any render or toggle.
        if (templateId == null) {
            context.logger.warn("JGOADToggleTray", null, adToggleTrayMissingTemplateLog)
            return
        }

        val contentId = contentId()
        val rootScene = context.tray.rootScene
        // True when no root scene is shown or its template or content differs; for example, the
        // same template with new content gives true.
        val needsRenderTray = rootScene == null || rootScene.templateId != templateId || rootScene.content != contentId

        if (animated) {
            // In animated mode a differing scene is only logged, and a render happens only when
            // the shown scene already matches.
            if (needsRenderTray) {
                context.logger.verbose("JGOADToggleTray", adToggleTrayChangedLog)
            } else {
                context.taskScheduler.render(
                    templateId,
                    contentId,
                    width = size(),
                    edge = edge(),
                    animated = true,
                )
            }
        } else {
            if (needsRenderTray) {
                context.taskScheduler.render(
                    templateId,
                    contentId,
                    width = size(),
                    edge = edge(),
                    animated = false,
                )
            }
            if (toggleVisibility) {
                val tray = context.taskScheduler.tray
                // A null flow value counts as hidden, so the tray is then made visible.
                if (tray.visibleFlow.value == true) {
                    tray.setVisible(false)
                } else {
                    tray.setVisible(true)
                }
            }
        }
    }

    override fun toString(): String = "TRAY" +
        ">" +
        ",mEdge=${edge()}" +
        ",mSize=${size()}" +
        ",tId=${templateId()}" +
        ",cId=${contentId()}"
}
