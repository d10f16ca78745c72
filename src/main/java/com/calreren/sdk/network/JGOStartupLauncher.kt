/*
 * Runs the app's startup: it fetches startup data from the network, applies it to persistent
 * settings, variables, caches, fonts, locales and scenes, then navigates to the home and start
 * scenes. When a stored scene stack exists, that stack is relaunched at once and the startup fetch
 * runs in the background, navigating again only if the home or start scene changed. With no stack,
 * the fetch runs first, with one silent retry and then a user prompt to try again or give up. A
 * mutex keeps concurrent fetches from interleaving their settings writes, and background jobs are
 * children of one Job that lifecycle callbacks cancel.
 */
package com.calreren.sdk.network

import com.calreren.sdk.ui.tasks.launchBackground
import com.calreren.sdk.ui.tasks.launch
import com.calreren.sdk.box.SceneStateSync
import com.calreren.sdk.box.VariableNames
import com.calreren.sdk.box.VariableRepository
import com.calreren.sdk.box.params.SceneData
import com.calreren.sdk.infra.JGOLogger
import com.calreren.sdk.infra.JGOSceneStackItem
import com.calreren.sdk.infra.LifecycleEvents
import com.calreren.sdk.infra.SceneRoot
import com.calreren.sdk.infra.LocaleProvider
import com.calreren.sdk.infra.SceneStack
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.ReturnTimeoutChecker
import com.calreren.sdk.infra.LaunchUriHandler
import com.calreren.sdk.infra.ActionQueue
import com.calreren.sdk.infra.LifecycleListener
import com.calreren.sdk.monitor.VariableMonitor
import com.calreren.sdk.monitor.JGOVariableSource
import com.calreren.sdk.persistent.ContentSettings
import com.calreren.sdk.persistent.PersistentStore
import com.calreren.sdk.persistent.SceneRepository
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.ReportManager
import com.calreren.sdk.ui.ConfirmDialog
import com.calreren.sdk.ui.JGODialogs as DialogPresenter
import com.calreren.sdk.ui.tasks.TaskExecutor
import com.calreren.sdk.actiondata.PauseCalrerenAction as PauseAppAction
import com.calreren.sdk.assets.AndroidFontLoader as FontResolver
import com.calreren.sdk.android.AndroidNetworkConnectivity as NetworkConnectivity
import com.calreren.sdk.network.models.JGOStartupModel
import com.calreren.sdk.monitor.VariableValueType
import com.calreren.sdk.box.params.SceneDataImpl

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.calreren.sdk.infra.debug
import com.calreren.sdk.infra.error
import com.calreren.sdk.infra.info
import com.calreren.sdk.infra.verbose
import com.calreren.sdk.infra.warn

/**
 * A lifecycle listener that owns the startup flow; every collaborator is injected, and the stores
 * exposed as internal are also read by the navigation actions this class enqueues.
 */
internal class StartupLauncher(
    private val logger: AppLogger,
    private val report: ReportManager,
    lifecycleEvents: LifecycleEvents,
    private val sceneRepository: SceneRepository,
    private val executor: TaskExecutor,
    private val actionQueue: ActionQueue,
    private val dialogs: DialogPresenter,
    internal val contentSettings: ContentSettings,
    private val networkQueue: AppNetworkQueue,
    internal val settings: PersistentStore,
    private val variableMonitor: VariableMonitor,
    private val sceneStack: SceneStack,
    private val eagerFileCache: EagerFileCache,
    private val variableRepository: VariableRepository,
    private val sceneStateSync: SceneStateSync,
    private val networkConnectivity: NetworkConnectivity,
    private val localeSettings: LocaleProvider,
    private val launchUriState: LaunchUriHandler,
    private val homeSceneTimeout: ReturnTimeoutChecker,
    private val sceneRoot: SceneRoot,
    private val scenePrefetchQueue: SceneDownloadQueue,
    private val sceneDownloader: SceneDownloader,
    private val fontLoader: FontResolver,
) : LifecycleListener() {
    /**
     * Parent of the background startup jobs. Only its children are ever cancelled, so the Job
     * itself stays active and later launches still work.
     */
    private val scope = Job()
    /**
     * Held for the whole of fetchStartup so that two overlapping calls run one after the other,
     * each comparing against settings the previous call has finished writing.
     */
    private val mutex = Mutex()
    private val dispatcher = Dispatchers.Default

    init {
        // Registering here is what makes onAllViewsStopped and onClearAppData reach this instance.
        lifecycleEvents.addListener(this)
    }

    /**
     * Fetches the startup data, prompting the user to retry on failure, and launches
     * the home scene with the start scene once the startup call succeeded.
     */
    suspend fun fetchStartupThenLaunchStartScene() {
        logger.debug(TAG) {
            """
            |┌───────────────┬────┬─────────┬────┐
            |│               ┆ 0  ┆ 1       ┆ 2+ │
            |├╌╌╌╌╌╌╌╌╌╌╌╌╌╌╌┊╌╌╌╌┊╌╌╌╌╌╌╌╌╌┊╌╌╌╌┤
            |│ should load   ┆ 30 ┆ 21      ┆ 10 │
            |├╌╌╌╌╌╌╌╌╌╌╌╌╌╌╌┊╌╌╌╌┊╌╌╌╌╌╌╌╌╌┊╌╌╌╌┤
            |│ should prompt ┆ 20 ┆ 21 (1m) ┆ 10 │
            |└───────────────┴────┴─────────┴────┘
            """.trimMargin()
        }
        // A null result means the user cancelled the prompt or the prompt was cancelled; the app
        // is then paused and no scene is launched.
        runWithRetryPrompt { fetchStartup() } ?: return

        launchHomeWithStartScene()
    }

    /**
     * Fetches the startup data and, if the home scene or start scene has changed,
     * launches the home scene with the start scene.
     */
    suspend fun fetchStartupThenLaunchStartSceneIfChanged() {
        logger.debug(TAG) { "fetchStartupThenLaunchStartSceneIfChanged" }
        // Unlike the cold-start path, errors here are not retried or prompted for; they propagate
        // to the caller, which is the background job.
        val result = fetchStartup()

        // Example: stored home (A, c1) and start (B, c2) with a response carrying the same pairs
        // gives two false flags, so the stored stack that is already on screen stays as it is.
        if (!result.homeSceneChanged && !result.startSceneChanged) {
            logger.debug(TAG) {
                "nothing has changed, move on..."
            }
            report.logInfo(JGOReportEventType.DEBUG_STARTUP, "nothing has changed, move on...")
            return
        }

        launchHomeWithStartScene()
    }

    /**
     * Downloads the scene requested by the launch uri, if any.
     *
     * Returns the launch scene parameters when the scene was downloaded, or `null`
     * when there is no scene to preload or the download failed.
     */
    suspend fun preloadLaunchUriScene(): SceneData? {
        // Returns null when there is no launch uri scene, or when the resolved parameters carry no
        // template id; both cases are treated the same way.
        val sceneParams = launchUriState.resolveNavToScene()
        val sceneTemplate = sceneParams?.templateId
        if (sceneParams == null || sceneTemplate == null) {
            logger.verbose(TAG) { "no scene to preload" }
            return null
        }

        logger.verbose(TAG) { "preloading scene '$sceneTemplate' with dependencies" }

        // The result wraps success or failure instead of throwing, so a failed preload never
        // aborts the caller.
        val result = sceneDownloader.fetchSceneWithOptionalDependencies(sceneTemplate)
        if (result.isSuccess) {
            logger.debug(TAG) { "✓ preload '${sceneTemplate}' succeeded" }
        } else {
            logger.warn(
                tag = TAG,
                throwable = result.exceptionOrNull(),
                message = { "‼️ preloading scene '${sceneTemplate}' failed" }
            )

            // A failed download is reported to the caller exactly like having nothing to preload.
            logger.verbose(TAG) { "no scene to preload" }
            return null
        }

        return sceneParams
    }

    /**
     * Performs the startup call and applies its data in a fixed order: the app id check and scene
     * cache clearing, then variables, media and font caches, globals, locales, outdated scenes,
     * and finally the scene settings. Change flags are computed against the stored values before
     * those values are overwritten.
     */
    internal suspend fun fetchStartup(): CallStartupResult {
        logger.debug(TAG) { "fetchStartup" }
        mutex.withLock {
            val model =
                try {
                    logger.debug(TAG) { "```tap-1``` making API call" }
                    // Network errors are turned into a report and log entries and then rethrown
                    // unchanged.
                    networkQueue.fetchStartup()
                } catch (e: JGONetworkError) {
                    logger.error(TAG) { "```tap-1``` error result" }

                    // Example: an error with a null message and status 500 yields "startup error=
                    // n/a, statusCode= 500, " followed by the connectivity summary.
                    buildString {
                            // if startup exception is propagated default to n/a
                            append("startup error= ")
                            append(e.message ?: "n/a")

                            // add the status code
                            if (e.statusCode != null) {
                                append(", statusCode= ")
                                append(e.statusCode)
                            }

                            // network state
                            append(", ")
                            append(networkConnectivity.stateSummary)
                        }
                        .also { message ->
                            report.logError(JGOReportEventType.DEBUG_STARTUP, message)
                            logger.error(TAG) {
                                "error message: ```$message```"
                            }

                            logger.error(TAG) {
                                "error description: ```$e``` (cause ${e.cause?.toString() ?: "n/a"})"
                            }
                        }

                    // Rethrowing lets runWithRetryPrompt decide whether to retry or prompt.
                    throw e
                }

            logger.info(TAG) { "```tap-1``` success, model retrieved: $model" }

            val data = model.data
            // A response that reports failure or lacks data becomes a JGONetworkError, so callers
            // handle it on the same path as a failed request.
            if (!model.success || data == null) {
                throw JGONetworkError(RuntimeException("success == false or data == null"), false, 200)
            }

            val newAppId = data.appId
            // A change counts only when both the stored and new ids are non-blank and they differ.
            // On a first launch (nothing stored) or when the server sends a blank id, the cache is
            // kept.
            val didChangeAppId = newAppId != settings.appId && !newAppId.isNullOrBlank() && !settings.appId.isNullOrBlank()

            // if app_id has changed, clear internal scene cache before processing any new scene data
            if (didChangeAppId) {
                logger.info(TAG) {
                    "app_id has changed, clearing ALL scenes before continuing"
                }

                // Clearing happens before invalidateOutdated and the scene settings are applied,
                // so nothing from the previous app survives into the new data.
                sceneRepository.clearAll()
            }

            // Stored even when blank or null, so the next comparison uses whatever the server last
            // sent.
            settings.appId = newAppId

            @Suppress("UNCHECKED_CAST")
            (data.variables as List<Pair<String, VariableValueType>>).forEach { (key, valueDef) ->
                if (key.isNotBlank()) {
                    val serverVariable = variableRepository.createVariable(
                        key,
                        JGOVariableSource.SERVER,
                        valueDef,
                        VariableNames.forVariableSource(
                            key,
                            JGOVariableSource.SERVER
                        ),
                        null,
                        valueDef.getDefault(variableRepository.timeSource),
                        false
                    )
                    variableMonitor.registerVariable(serverVariable, null)
                }
            }

            data.audios.let {
                eagerFileCache.setItems(Scope.AUDIO, it)
            }

            data.videos.let {
                eagerFileCache.setItems(Scope.VIDEO, it)
            }

            @Suppress("UNCHECKED_CAST")
            val fonts = data.fonts as List<StartupCacheItem>
            // Only http and https URLs are eagerly downloaded. Other font entries, such as the
            // google forms below, are not cached as files.
            val remoteFonts = fonts.filter { item ->
                item.url.startsWith("http://") || item.url.startsWith("https://")

            }

            eagerFileCache.setItems(Scope.FONTS, remoteFonts)
                // Font names come from the url field: "google" uses the item's name, and
                // "google:Open+Sans" yields "Open+Sans". Any other url contributes no candidate.
                fontLoader.setCandidates(
                    fonts.mapNotNull { item ->
                        when {
                            // `google` -> use the font's name
                            item.url.equals("google", ignoreCase = true) -> {
                                item.name
                            }
                            // `google:Family+Name` -> use the family part
                            item.url.startsWith("google:", ignoreCase = true) -> {
                                item.url.substring("google:".length).trim()
                            }
                            else -> null
                        }
                    }
                )

            data.globals?.let { globals ->
                sceneStateSync.updateValues(globals)
            }

            localeSettings.setLocales(data.locales)
            // Cached scenes whose timestamps are outdated are invalidated, so they are downloaded
            // again when next needed.
            data.sceneTimestamps?.let { timestamps ->
                sceneRepository.invalidateOutdated(timestamps)
            }

            // These comparisons must run before the settings writes below; otherwise both flags
            // would always be false.
            val homeTemplateChanged = data.homeSceneId != settings.homeTemplate
            val homeContentChanged = data.homeContentId != settings.homeContent
            val homeSceneChanged = homeTemplateChanged || homeContentChanged

            val startTemplateChanged = data.startSceneId != settings.startTemplate
            val startContentChanged = data.startContentId != settings.startContent
            val startSceneChanged = startTemplateChanged || startContentChanged

            // Only one line is reported. When both scenes changed, only the home change is logged.
            if (homeSceneChanged) {
                report.logInfo(JGOReportEventType.DEBUG_STARTUP, "home_scene changed: (${data.homeSceneId},${data.homeContentId})")
            } else if (startSceneChanged) {
                report.logInfo(JGOReportEventType.DEBUG_STARTUP, "start_scene changed: (${data.startSceneId},${data.startContentId})")
            }

            settings.homeTemplate = data.homeSceneId
            settings.homeContent = data.homeContentId

            settings.startTemplate = data.startSceneId
            settings.startContent = data.startContentId
            settings.logoutTemplate = data.logoutSceneId
            // Only the return timeout keeps its stored value when the field is absent. The other
            // settings here are overwritten even with null.
            data.returnTimeout?.let { returnTimeout ->
                settings.returnTimeoutId = returnTimeout
            }

            settings.statusBarTheme = data.statusBarTheme
            settings.navigationBarTheme = data.navigationBarTheme

            return CallStartupResult(
                homeSceneChanged,
                startSceneChanged
            )
        }
    }

    private suspend fun launchHomeWithStartScene() {
        logger.debug(TAG) { "launchHomeWithStartScene" }
        // Waiting for the action's completion keeps the caller suspended until the navigation has
        // finished.
        actionQueue.enqueueItem(NavToStartSceneAction(this)).completion.await()
    }

    /**
     * Runs the block, retries it once silently, and only then reports a fatal error and asks the
     * user. "Try again" recurses, giving two more attempts before the next prompt. Any answer
     * other than true, or a cancellation during the dialog or the retried attempt, enqueues a
     * pause action and returns null.
     */
    internal suspend fun <T> runWithRetryPrompt(block: suspend () -> T): T? {
        logger.debug(TAG) { "runWithRetryPrompt" }
        return try {
            block()
        } catch (t: Throwable) {
            // Cancellation must not count as a failure, so a cancelled scope stops without
            // retrying.
            if (t is CancellationException) throw t
            logger.debug(TAG) { "retry on ${t::class.simpleName}" }
            try {
                block()
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                // Reported only after the silent retry has also failed.
                logger.report(JGOLogger.ReportedError.Severity.FATAL, e)
                try {
                    val message =
                        if (e is JGONetworkError) {
                            e.explanation
                        } else {
                            "Unexpected error, please try again later."
                        }

                    // A null answer, for example from a dismissed dialog, counts as cancel, just
                    // like "Cancel".
                    if (dialogs.await(ConfirmDialog(
                            message,
                            "Try again",
                            "Cancel",
                            "Launch Failed"
                        )) != true) {
                        actionQueue.enqueueItem(PauseAppAction())
                        return null
                    }

                    return runWithRetryPrompt(block)
                } catch (cancellation: CancellationException) {
                    actionQueue.enqueueItem(PauseAppAction())
                    return null
                }
            }
        }
    }

    /**
     * Fires and forgets. The launched task lives only until the startup job it starts has
     * finished.
     */
    fun startupAndHandlePreviews() {
        executor.launch {
            startupAndLaunchRootSceneIfNeeded().join()
        }
    }

    /**
     * Relaunches the stored scene stack if possible and starts the startup fetch in the background.
     * @return the job running the startup fetch
     */
    fun startupAndLaunchRootSceneIfNeeded(): Job {

        // Drop trailing stacked scenes that are not stored locally; the first scene always stays
        val stackedScenes = sceneStack.allItems()
            .withIndex()
            .toList()
            .dropLastWhile { (index, item) ->
                index > 0 && item.templateId?.let { sceneRepository.hasSceneStoredInCache(it) } != true
            }
            .map { it.value }

        // After trimming, the list is empty only when the stored stack was empty, because the
        // first item is never dropped.
        logger.debug(TAG) { "startupAndLaunchRootSceneIfNeeded" }

        // With no stored stack, the app must wait for the startup data before showing anything.
        // Otherwise the stored stack is shown at once and the refresh relaunches only on a change.
        return if (stackedScenes.isEmpty()) {
            // Launched as a child of scope, so the lifecycle callbacks can cancel it.
            executor.launchBackground(scope) {
                fetchStartupThenLaunchStartScene()
            }
        } else {
            launchRootSceneIfNeeded(stackedScenes)

            executor.launchBackground(scope) {
                fetchStartupThenLaunchStartSceneIfChanged()
            }
        }
    }

    private fun launchRootSceneIfNeeded(stackedScenes: List<JGOSceneStackItem>) {
        // The first stacked item is the root scene; the remaining items are stacked dialogs, hence
        // size minus one below.
        report.onSceneChanged(stackedScenes.first())
        logger.debug(TAG) { "launching root scene with ${stackedScenes.size - 1} dialogs" }

        val currentRootScene = sceneRoot.currentRootScene
        if (currentRootScene != null) {
            // the stacked root scene is already shown
            val isStackedRootScene = stackedScenes.first().isEquivalentTo(
                with(currentRootScene) {
                    // Only the template id and content are compared; the other two fields are left
                    // null.
                    SceneDataImpl(templateId, content, null, null)
                }
            )
            if (isStackedRootScene) {
                logger.verbose(TAG) { "root scene already matches the stacked root scene" }
                // Checked in order, stopping at the first handler that acts: url scheme
                // parameters, push navigation, then the home timeout reset. Prefetching
                // dependencies of the visible root happens only when none of them acted.
                if (!launchUriState.handleUrlSchemeParams() &&
                    !launchUriState.handlePushNavigation() &&
                    !homeSceneTimeout.resetIfTimedOut()) {
                    scenePrefetchQueue.addSceneDependencies(currentRootScene)
                }
            }
        } else if (!homeSceneTimeout.resetIfTimedOut()) {
            // launch the stacked scenes, followed by the launch uri scene if any
            val deepLinkScene = launchUriState.resolveNavToScene()
            // The deep link scene goes last, so it ends up on top of the restored stack.
            val scenes = if (deepLinkScene != null) stackedScenes + deepLinkScene else stackedScenes

            // Queued actions are erased first, so nothing left in the queue runs before this
            // launch.
            AppLaunchAction(scenes)
                .also { action ->
                    actionQueue.eraseAllActions()
                    actionQueue.enqueueItem(action)
                }
        }
    }

    override fun onAllViewsStopped() {
        // Cancels running startup jobs; a job waiting on the retry prompt then pauses the app
        // instead of continuing.
        scope.cancelChildren(CancellationException("onAllViewsStopped()"))
    }

    override fun onClearAppData() {
        // Clearing app data stops in-flight startup work in the same way, so stale data is not
        // applied afterwards.
        scope.cancelChildren(CancellationException("onAllViewsStopped()"))
    }

    private companion object {
        /**
         * Log tag used by every logger call in this class.
         */
        private const val TAG = "JGOStartupLauncher"
    }
}

/** Other name of StartupLauncher. */
internal typealias JGOStartupLauncher = StartupLauncher

/** The connectivity state appended to startup error reports: the last network info held ("null" before any). */
internal val NetworkConnectivity.stateSummary: String get() = "$listener"
