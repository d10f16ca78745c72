/*
 * Holds the root scene being shown and swaps it, destroying the previous scene first. The current
 * scene's templateId is mirrored into a "rootSceneId" instance variable, and the system bar theme
 * is published through systemBarStateFlow. When the view is destroyed, the scene is destroyed, the
 * id is set to null, and the flow goes back to the splash theme built from the app's initial
 * properties. Changes made through changeRootScene are serialized by a mutex.
 */
package com.calreren.sdk.infra

import com.calreren.sdk.android.LifecycleCallbacks
import com.calreren.sdk.box.Scene2
import com.calreren.sdk.box.VariableRepository
import com.calreren.sdk.monitor.StringValueType
import com.calreren.sdk.property.AppConfig
import com.calreren.sdk.ui.JGOSplash
import com.calreren.sdk.ui.RootSceneViewModel
import com.calreren.sdk.ui.SystemBarTheme
import com.calreren.sdk.ui.SystemBarThemeProvider
import com.calreren.sdk.util.registerListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Suppress("EXPERIMENTAL_API_USAGE")
internal class SceneRoot(
    lifecycle: LifecycleEvents,
    private val app: AppConfig,
    private val logger: AppLogger,
    variableRepository: VariableRepository,
) {
    /** The root scene being shown, or null before the first and after destroy. */
    var currentRootScene: Scene2? = null
        private set
    /**
     * Created with a string type and a null initial value; it stays null until the first scene is
     * set.
     */
    private val rootSceneIdProperty = VariableRepository.createInstanceVariable(variableRepository, "rootSceneId", StringValueType.INSTANCE, null)
    private val mutex = Mutex()
    /**
     * Starts with the splash theme, so collectors have a value before any scene exists.
     */
    @JvmField internal val systemBarStateFlow = MutableStateFlow<SystemBarThemeProvider>(currentSystemBarState())

    init {
        lifecycle.registerListener(
            object : LifecycleListener() {
                // Clears the scene whenever the view is destroyed.
                override fun onViewDestroyed() = destroyRootScene()
            },
        )

        // The root scene's boxes hear the content's pauses and resumes (LifecycleCallbacks, kind 6).
        lifecycle.registerListener(LifecycleCallbacks(this, 6))
        logger.verbose("JGOSceneRoot") { sceneRootVerboseMessage }
    }

    /**
     * Serialized by the mutex, so each call destroys the scene set by the previous call and not
     * one that a concurrent call is still replacing.
     */
    suspend fun changeRootScene(scene: Scene2, viewModel: RootSceneViewModel) = mutex.withLock {
        logger.debug("JGOSceneRoot", null) { changeRootSceneLog(scene) }
        currentRootScene?.destroy()
        currentRootScene = scene
        rootSceneIdProperty.setValue(scene.templateId, true, true)
        // The scene's view model becomes the theme provider that collectors see.
        systemBarStateFlow.value = viewModel
    }

    fun destroyRootScene() {
        logger.debug("JGOSceneRoot", null) { destroyRootSceneLog }
        currentRootScene?.destroy()
        currentRootScene = null
        rootSceneIdProperty.setValue(null, true, true)
        // Restores the same splash theme the flow started with.
        systemBarStateFlow.value = currentSystemBarState()
    }

    /**
     * A theme that is null in the config falls back to LIGHT, so a config with neither set gives
     * LIGHT for both bars.
     */
    private fun currentSystemBarState(): JGOSplash = JGOSplash(
        app.initialProperty.statusBarTheme ?: SystemBarTheme.LIGHT,
        app.initialProperty.navigationBarTheme ?: SystemBarTheme.LIGHT,
        app.initialProperty.splashLoaderBar,
    )

    companion object {
        private const val sceneRootVerboseMessage = "Scene root created"
        private const val destroyRootSceneLog = "Destroying root scene"
        private fun changeRootSceneLog(scene: Scene2) = "Changing root scene to ${scene.templateId}"
    }
}
