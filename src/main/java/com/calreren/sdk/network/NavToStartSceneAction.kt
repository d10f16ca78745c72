/*
 * Builds the startup scene list and hands it to the launcher. The list starts with a home scene
 * from the launcher settings. A start scene follows when one is configured and is not equivalent
 * to home. Any scene preloaded for a launch URI comes last. The stack replacement is run through
 * the launcher's runWithRetryPrompt.
 */
package com.calreren.sdk.network

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.box.params.SceneData
import com.calreren.sdk.box.params.SceneDataImpl

internal class NavToStartSceneAction(
    private val launcher: StartupLauncher,
) : Action {

    override suspend fun perform(context: ActionContext) {
        // For example, with a start template whose scene is equivalent to home, the list holds
        // only home plus an optional launch URI scene.
        val scenes = mutableListOf<SceneData>()

        launcher.settings.run {
            val homeSceneData = SceneDataImpl(homeTemplate, homeContent, null, null)
            scenes.add(homeSceneData)

            val startTemplateId = startTemplate
            if (startTemplateId != null) {
                val startSceneData = SceneDataImpl(
                    startTemplateId,
                    startContent,
                    null,
                    null,
                )
                // Push the Start scene if it isn't the same as the Home Screen
                if (!startSceneData.isEquivalentTo(homeSceneData)) {
                    launcher.contentSettings.run {
                        scenes.add(
                            SceneDataImpl(
                                startTemplate,
                                startContent,
                                null,
                                null,
                            ),
                        )
                    }
                }
            }
        }

        // When present, the launch URI scene is appended after home and start.
        launcher.preloadLaunchUriScene()?.let { scenes.add(it) }

        launcher.runWithRetryPrompt {
            LaunchHomeStackReplacement(context, scenes)()
        }
    }

    override fun toString() = "navToStartScene"
}
