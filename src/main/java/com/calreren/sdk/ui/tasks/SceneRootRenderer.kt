/*
 * Replaces the root scene. renderRootScene gets a template that is ready to render and reports the
 * scene change. Before rendering it stops the expiration monitor, pauses background image
 * downloads and destroys the tray. It then runs executeInBackground on the executor's dispatcher.
 * That method builds the scene instance, swaps it into the scene root with a fresh view model, and
 * settles any pending launch or push navigation. Throughout renderRootScene a SlowLoadIndicator
 * runs in the background, and the finally block cancels it.
 */
package com.calreren.sdk.ui.tasks

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.actiondata.CauseTypeMapper
import com.calreren.sdk.box.asSceneBox
import com.calreren.sdk.android.ShutdownAwareThreads
import com.calreren.sdk.box.Box
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.box.SceneContext
import com.calreren.sdk.box.Scene2 as SceneInstance
import com.calreren.sdk.box.SceneTemplate
import com.calreren.sdk.box.ScreenMetricsBox
import com.calreren.sdk.box.params.JGOTransition
import com.calreren.sdk.box.params.SceneData
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.JGOSceneStackItem
import com.calreren.sdk.infra.LaunchUriHandler
import com.calreren.sdk.infra.SceneRoot
import com.calreren.sdk.infra.SceneStack
import com.calreren.sdk.infra.currentStackItem
import com.calreren.sdk.monitor.JGOVariableMonitor
import com.calreren.sdk.monitor.SceneExpirationMonitor
import com.calreren.sdk.network.BackgroundImageDownloader
import com.calreren.sdk.network.SceneDownloadQueue
import com.calreren.sdk.network.SceneDownloader
import com.calreren.sdk.network.stackItemDescription
import com.calreren.sdk.persistent.ContentSettings
import com.calreren.sdk.persistent.SceneRepository
import com.calreren.sdk.property.JGOPropertyManager
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.ReportManager
import com.calreren.sdk.ui.BoxRegistry
import com.calreren.sdk.ui.MessageQueue
import com.calreren.sdk.ui.RootSceneViewModel
import com.calreren.sdk.ui.SystemBarTheme
import com.calreren.sdk.ui.TrayController
import com.calreren.sdk.assets.AssetPreloader
import reporting.sceneChangeReport
import java.util.concurrent.CancellationException

/**
 * cacheMonitor, loading and backgroundImageDownloader are internal rather than private, and the
 * tasks built here (SlowLoadIndicator, ResumeDownloadsTask) receive the whole renderer instance.
 */
internal class SceneRootRenderer(
    private val logger: AppLogger,
    private val imageLoader: SceneContext,
    private val executor: TaskExecutor,
    private val sceneStack: SceneStack,
    internal val cacheMonitor: SceneExpirationMonitor,
    private val variableMonitor: JGOVariableMonitor,
    private val reports: ReportManager,
    private val assetLoader: AssetPreloader,
    internal val loading: MessageQueue,
    private val brightness: BoxRegistry,
    private val tray: TrayController,
    private val sceneRoot: SceneRoot,
    private val sceneRepository: SceneRepository,
    internal val backgroundImageDownloader: BackgroundImageDownloader,
    private val sceneLoader: LaunchUriHandler,
    private val contentSettings: ContentSettings,
    private val propertyManager: JGOPropertyManager,
    private val scenePrefetchQueue: SceneDownloadQueue,
    private val rootLayoutSpec: ScreenMetricsBox,
    private val sceneDownloader: SceneDownloader,
) {
    companion object {}

    suspend fun renderRootScene(
        sceneData: SceneData,
        transition: JGOTransition,
        sourceBox: Box?,
        cause: JGOCauseType
    ): SceneInstance? {
        // This is launched in backgroundScope, not as a child of the caller, so it would outlive
        // the render unless the finally block cancels it.
        val slowLoader = executor.backgroundScope.launch { SlowLoadIndicator(this@SceneRootRenderer).run(this) }
        try {
            // A failed template load is only logged; the null that results makes the scene?.let
            // expression below return null to the caller.
            val scene: SceneTemplate? =
                getReadyTemplate(sceneData.templateId).onFailure { error ->
                    logger.warn("JGORootSceneRenderer", error) { "Unable to load template for ${sceneData.describe()}" }
                }.getOrNull()

            return scene?.let {
                // These stops happen only once a template is in hand, so a failed load leaves
                // monitoring, downloads and the tray untouched.
                cacheMonitor.stop()
                backgroundImageDownloader.paused = true
                tray.destroy()

                val current = sceneStack.currentStackItem()

                // Inform that the screen has changed
                val details = HashMap<String, String>()
                // The button entry has the form "containingSceneKey:boxName", for example
                // "home:playButton".
                sourceBox?.let { details["button"] = "${it.params.containingScene.key}:${it.name}" }
                details["how"] = CauseTypeMapper.toWireName(cause)
                // A null description for the current item or the new scene becomes an empty
                // string, so the map never holds nulls.
                current?.let { details["from"] = current.stackItemDescription()?:"" }
                details["to"] = sceneData.describe()?:""

                reports.logInfoWithEntries(
                    JGOReportEventType.SCENE_CHANGE,
                    "from (${current?.stackItemDescription()}) to (${sceneData.describe()})",
                    details
                )

                // The cast throws ClassCastException if executor.threads is any other
                // implementation.
                return withContext((executor.threads as ShutdownAwareThreads).dispatcher) {
                    executeInBackground(
                        sceneData = sceneData,
                        transition = transition,
                        template = scene
                    )
                }
            }
        } finally {
            slowLoader.cancel("Finished rendering")
        }
        return null
    }

    internal suspend fun executeInBackground(
        sceneData: SceneData,
        transition: JGOTransition,
        template: SceneTemplate,
    ): SceneInstance {
        // A missing root scene counts as a template change
        val newTemplate = sceneRoot.currentRootScene.let { it == null || it.templateId != sceneData.templateId }
        val scene = SceneInstance(
            template,
            template.sceneId,
            sceneData.contentId,
            imageLoader,
            rootLayoutSpec,
            (sceneData as? JGOSceneStackItem)?.e ?: emptyMap<Any?, Any?>(),
            sceneData.params
        )

        // Assets are preloaded and the loading message is dismissed before the scene is attached
        // and shown.
        assetLoader.preload(scene)
        loading.dismissCurrent()

        scene.attach()

        // The outgoing root scene is unregistered from the brightness registry before the new one
        // replaces it.
        sceneRoot.currentRootScene?.let { brightness.unregister(it) }

        val root = RootSceneViewModel(
            scene.templateId,
            scene.content,
            scene.rootBox.asSceneBox()!!,
            transition,
            template.orientationLock,
            template.statusBarTheme ?: contentSettings.statusBarTheme ?: propertyManager.activeProperty.statusBarTheme ?: SystemBarTheme.LIGHT,
            template.navigationBarTheme ?: contentSettings.navigationBarTheme ?: propertyManager.activeProperty.navigationBarTheme ?: SystemBarTheme.LIGHT,
            { scene.onLayoutCreated() }
        )

        // The root scene is swapped before the caches are cleared and before the change is
        // reported, so reports describe the scene that is now shown.
        sceneRoot.changeRootScene(scene, root)
        if (newTemplate) {
            cacheMonitor.scheduledExpirations.clear()
            cacheMonitor.expiredScenes.clear()
        }

        val sceneReport = sceneChangeReport(
            templateId = scene.templateId,
            contentId = scene.content,
            transition = transition
        )
        reports.onSceneChanged(sceneReport)

        variableMonitor.setContentRead(scene.content, true)

        // The check short-circuits, so handlePushNavigation runs only when handleUrlSchemeParams
        // returns false. Cleanup and prefetching happen only when neither of them handled
        // navigation.
        if (!sceneLoader.handleUrlSchemeParams() && !sceneLoader.handlePushNavigation()) {
            if (sceneLoader.pendingParams.isNotEmpty()) {
                // Pending params are kept only when their sceneId matches the template of
                // sceneLoader's current root scene. A missing or unparsable sceneId gives null,
                // which never equals a non-null templateId, so those params are cleared.
                val sceneId = sceneLoader.pendingParams["sceneId"] as String?
                val jgoSceneId = JGOSceneId.fromStringOrNull(sceneId)
                if (sceneLoader.sceneState.currentRootScene?.templateId != jgoSceneId) {
                    sceneLoader.pendingParams.clear()
                }
            }

            // Once the saved push-navigation target is reached, it is cleared so it does not fire
            // again.
            if (scene.templateId == contentSettings.pushNavToScene && scene.content == contentSettings.pushNavToContent) {
                contentSettings.setPushNavTo(null, null, null)
            }

            // Repository cleanup runs asynchronously and is not awaited before the scene is
            // returned.
            executor.launch { sceneRepository.cleanUp() }
            scenePrefetchQueue.addSceneDependencies(scene)
        }

        executor.launch { ResumeDownloadsTask(this@SceneRootRenderer).run() } // restarts the expiration monitor and downloads stopped above
        return scene
    }

    /**
     * A null id fails at once with a NullPointerException wrapped in the Result. A cached active
     * scene is returned only when the template checker says it is ready to render; otherwise the
     * template is fetched.
     */
    suspend fun getReadyTemplate(templateId: JGOSceneId?): kotlin.Result<SceneTemplate> {
        if(templateId == null) {
            return kotlin.Result.failure(exception = NullPointerException("templateId is null"))
        }

        val cached = sceneRepository.fetchActiveScene(templateId)

        if (cached?.let { sceneDownloader.templates.isReadyToRender(it, arrayListOf()) } == true) {
            return kotlin.Result.success(cached)
        }

        // Work still running in the downloader's scope is cancelled before the fetch, so earlier
        // requests do not compete with this template.
        sceneDownloader.scope.cancel(CancellationException("JGOSceneDownloader.cancelRequests()"))

        return sceneDownloader.fetchSceneForRendering(templateId)
    }
}
