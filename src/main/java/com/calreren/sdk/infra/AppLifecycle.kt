/*
 * Connects the host's view lifecycle callbacks to the SDK's session state. At construction it
 * seeds the variable repository with device and platform facts. It also keeps "currentTime" in
 * step with a time flow, and re-evaluates "isTablet" on every network-queue signal. Each on*
 * method records running, initialized or resumed flags in the suspend state and emits a
 * LifecycleAction on the shared signal. restartPending is the hand-off between a property change
 * and the restart: changeProperty runs restartApp2 itself when a view is running, and otherwise
 * the next onViewStarted runs it.
 */
package com.calreren.sdk.infra

import com.calreren.sdk.ui.tasks.launch
import android.content.res.Configuration
import android.os.SystemClock
import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.SceneGlobals
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.box.VariableRepository
import com.calreren.sdk.monitor.BooleanValueType
import com.calreren.sdk.monitor.DateValueType
import com.calreren.sdk.monitor.NumberValueType
import com.calreren.sdk.monitor.StringValueType
import com.calreren.sdk.monitor.ObjectValueType
import com.calreren.sdk.network.FencesDownloader
import com.calreren.sdk.network.CalrerenNetworkQueue
import com.calreren.sdk.network.StartupLauncher
import com.calreren.sdk.network.compareVersions
import com.calreren.sdk.persistent.JGOPersistentStoreLoader
import com.calreren.sdk.persistent.JGOSettingsRepository
import com.calreren.sdk.persistent.PersistentStore
import com.calreren.sdk.persistent.SceneRepository
import com.calreren.sdk.platform.JGOTargetPlatform
import com.calreren.sdk.property.AppConfig
import com.calreren.sdk.property.JGOProperty
import com.calreren.sdk.property.JGOPropertyManager
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReportUploader
import com.calreren.sdk.report.ReportManager
import com.calreren.sdk.ui.TrayController
import com.calreren.sdk.ui.MessageQueue
import com.calreren.sdk.ui.tasks.TaskExecutor
import com.calreren.sdk.util.Cancellable
import com.calreren.sdk.util.observe
import kotlinx.coroutines.withContext
import preview.RootScenePreview

/**
 * The app config, network queue, uuid provider and time source are not kept as fields; they are
 * only read while the instance is built.
 */
class AppLifecycle internal constructor(
    app: AppConfig,
    private val platform: Platform,
    private val lifecycleEvents: LifecycleEvents,
    private val report: ReportManager,
    private val session: JGOReportUploader,
    private val logger: AppLogger,
    private val propertyManager: JGOPropertyManager,
    private val network: StartupLauncher,
    private val interactionState: SuspendState,
    private val variableRepository: VariableRepository,
    private val storage: JGOPersistentStoreLoader,
    private val settings: PersistentStore,
    private val loading: MessageQueue,
    private val sceneManager: LaunchUriHandler,
    @JvmField internal val sceneRoot: SceneRoot,
    private val tray: TrayController,
    @JvmField internal val sceneRepository: SceneRepository,
    networkQueue: CalrerenNetworkQueue,
    private val executor: TaskExecutor,
    private val sceneGlobals: SceneGlobals,
    private val fencesDownloader: FencesDownloader,
    uuid: DeviceUuidProvider,
    timeSource: TimeSource,
    private val preview: RootScenePreview,
) {
    /**
     * Starts at the time source's current instant; the collector launched at the end of init keeps
     * it updated.
     */
    private val currentTimeVariable = this.variableRepository.createInstanceVariable(
        "currentTime",
        DateValueType.INSTANCE,
        timeSource.asInstant(),
    )

    init {
        // Every network-queue signal recomputes the "isTablet" variable from the current screen
        // configuration.
        networkQueue.signal.observe(object: JGOSignalHandler<Unit> {
            override fun onSignal(data: Unit) {
                this@AppLifecycle.updateTabletState()
            }
        })
        // A property switch marks a restart; changeProperty runs it once the new property has its settings.
        this.propertyManager.propertyChanges.observe { _ -> this@AppLifecycle.restartPending = true }
        // Device facts are created here once, at construction; populateVariables, which reset and
        // clearSession call, does not recreate them.
        this.variableRepository.apply {
            createInstanceVariable(
                name = "isCalrerenPlayer",
                type = BooleanValueType.INSTANCE,
                initialValue = app.isCalrerenPlayer,
            )

            // The injected Platform must be an AndroidPlatform, or construction fails with a
            // ClassCastException.
            val p = this@AppLifecycle.platform as AndroidPlatform
            val target = p.targetPlatform

            // Read once so that "platformVersion" and the "version" entry of "os" hold the same
            // string.
            val version = p.osVersion

            createInstanceVariable(
                name = "platform",
                type = StringValueType.INSTANCE,
                initialValue = target.value,
            )

            createInstanceVariable(
                name = "platformVersion",
                type = StringValueType.INSTANCE,
                initialValue = version,
            )

            createInstanceVariable(
                name = "deviceName",
                type = StringValueType.INSTANCE,
                initialValue = p.deviceModel,
            )

            createInstanceVariable(
                name = "os",
                type = ObjectValueType.INSTANCE,
                initialValue = mapOf(
                    "name" to p.osName,
                    "version" to version,
                ),
            )

            createInstanceVariable(
                name = "buildVersion",
                type = StringValueType.INSTANCE,
                initialValue = p.sdkVersion,
            )

            createInstanceVariable(
                name = "uuid",
                type = StringValueType.INSTANCE,
                initialValue = uuid.deviceUuid(),
            )

            createInstanceVariable(
                name = "device_token",
                type = StringValueType.INSTANCE,
                initialValue = uuid.deviceToken(),
            )

            createInstanceVariable(
                name = "use_apple_maps",
                type = BooleanValueType.INSTANCE,
                initialValue = when (target) {
                    // True only for the IOS target; on every other target the value is false.
                    JGOTargetPlatform.IOS -> true
                    else -> false
                },
            )

            // Fetched or created rather than created outright, with no scene and not as an env
            // variable.
            getOrCreateVariable(
                name = "app_review_requested",
                type = DateValueType.INSTANCE,
                scene = null,
                createAsEnv = false,
            )
        }
        // Runs on the executor for as long as the time flow emits; each instant is written as an
        // internal, template-managed value.
        this.executor.launch {
            timeSource.asFlow().collect {
                this@AppLifecycle.currentTimeVariable.setValue(it, isInternal = true, isTemplateManaged = true)
            }
        }
    }

    /**
     * Read by changeProperty and onViewStarted, each of which clears it before calling restartApp2
     * so the restart runs once. While it is true, onViewStopped skips the save-and-suspend path.
     */
    var restartPending: Boolean = false

    /** The root scene shown now, which the scene root holds. */
    private fun SceneRepository.getRootScene(): com.calreren.sdk.box.Scene2? = sceneRoot.currentRootScene

    /** clearSession's name for the repository's in-memory scene templates. */
    private val SceneRepository.propertyManager: MutableMap<*, *> get() = memoryCache

    /**
     * Returns false with nothing changed when the property code is already active, and true after
     * a switch. It saves the current settings and clears session, home, start and push-navigation
     * settings and the scene repository. It then installs the new property, restores the server,
     * secure flag and push token, records pending navigation, and restarts if a view is running.
     * The loading task is cancelled in finally, including when a step throws.
     */
    suspend fun changeProperty(property: JGOProperty, sceneId: SceneId?, contentId: ContentId?): Boolean {
        val settings = this.settings as JGOSettingsRepository
        val newPropertyCode = property.propertyCode
        if (newPropertyCode == this.propertyManager.activePropertyCode) {
            return false
        }
        // Shown with an empty message for the whole switch.
        val loadingTask: Cancellable = this.loading.show("")
        try {
            this.logger.debug("JGOLifecycle", null) { "Changing property: ${newPropertyCode}; sceneId: $sceneId; contentId: $contentId" }
            this.report.logInfo(JGOReportEventType.DEBUG_GENERIC_INFO, "change to: $newPropertyCode, restart: true, sceneId: $sceneId, contenId: $contentId")

            // Current settings are persisted before the backups below are read and the values are
            // cleared.
            settings.saveAllSettings()
            settings.touchSettings()

            // Preserve server and push settings across the property switch.
            val isServerBackup = settings.jpSettingsServer
            settings.touchSettings()

            val isServerSecure = settings.jpSettingsSecure
            val pushTokenBackup = settings.pushTokenSetting

            settings.sessionKeySetting = null
            settings.scenesStack = null
            // Zero clears the pause timestamp that onViewPaused records with elapsedRealtime.
            settings.whenPaused = 0

            settings.contentProperty = null
            settings.homeTemplate = null
            settings.homeContent = null
            settings.startContent = null
            settings.startTemplate = null
            settings.pushNavToScene = null
            settings.pushNavToContent = null
            settings.pushNavToSmsKeyword = null

            // The store is flushed before the scene repository is cleared on the executor's
            // dispatcher; the coroutine suspends until clearAll returns.
            this.storage.store.flush()
            withContext(this.executor.dispatcher) {
                sceneRepository.clearAll()
            }

            // The new code is written to the site setting before the property manager switches;
            // the propertyChanges observer set up in init turns restartPending on.
            settings.jpSettingsSite = newPropertyCode
            this.propertyManager.activeProperty = property

            settings.touchSettings()
            settings.jpSettingsServer = isServerBackup
            settings.jpSettingsSecure = isServerSecure
            settings.pushTokenSetting = pushTokenBackup

            // The new property's raw code goes along with sceneId and contentId, either of which
            // may be null.
            val initialNavigation = newPropertyCode.value
            settings.setPushNavTo(sceneId, contentId, initialNavigation)

            settings.saveAllSettings()
            // With no view running, onViewStarted restarts instead.
            if (this.restartPending && this.interactionState.running) {
                // Cleared before restarting so that the next onViewStarted does not restart a
                // second time.
                this.restartPending = false
                this.restartApp2()
            }
            // Marks the current root scene dirty on the executor; if no root scene exists, the set
            // holds a single null.
            withContext(this.executor.dispatcher) {
                this@AppLifecycle.variableRepository.markDirtyScenes(
                    setOf(sceneRepository.getRootScene())
                )
            }

            return true
        } finally {
            loadingTask.cancel()
        }
    }

    /**
     * Wipes runtime state. OnTerminate is emitted first, then the root scene, tray and launch
     * handler are torn down. Next the scene repository, scene globals and variables are emptied.
     * Env variables and the tablet flag are rebuilt at the end so the repository is usable again.
     */
    fun reset(clearSettings: Boolean) {
        this.logger.debug("JGOLifecycle", null) { "[CLEAR_APP_DATA]" }
        this.report.logInfo(JGOReportEventType.DEBUG_GENERIC_INFO, "resetCalreren")

        this.lifecycleEvents.signal.emit(LifecycleAction.OnTerminate)

        this.sceneRoot.destroyRootScene()
        this.tray.clear()
        this.sceneManager.reset()

        this.sceneRepository.clearAll()

        val sceneGlobals = this.sceneGlobals
        // Swapped under the globals' lock, so a reader holding that lock sees either the old map
        // or the empty one.
        sceneGlobals.lock.lock()
        try {
            sceneGlobals.values = emptyMap()
        } finally {
            sceneGlobals.lock.unlock()
        }

        val variableRepository = this.variableRepository
        variableRepository.lock.lock()
        try {
            // A fresh map replaces the old one under the repository lock; the cache is cleared
            // afterwards, outside the lock.
            variableRepository.variableMap = LinkedHashMap<Any?, Any?>()
        } finally {
            variableRepository.lock.unlock()
        }
        variableRepository.cache.clear()

        // The persistent store is flushed only when clearSettings is true.
        if (clearSettings) {
            this.storage.store.flush()
        }

        this.populateVariables(this.variableRepository)
        this.updateTabletState()
    }

    @Synchronized
    fun clearSession() {
        val variableRepository = this.variableRepository
        variableRepository.lock.lock()
        try {
            variableRepository.variableMap = LinkedHashMap<Any?, Any?>()
        } finally {
            variableRepository.lock.unlock()
        }
        this.populateVariables(this.variableRepository)
        this.updateTabletState()
        this.sceneRepository.propertyManager.clear()
        this.storage.load()
        this.lifecycleEvents.signal.emit(LifecycleAction.OnLoadSession)
    }

    /**
     * Every app creation begins with a fresh session. Then, if the server's minimum version is
     * null or empty, the version check is skipped; otherwise it may trigger a full reset with
     * settings flushed.
     */
    fun onAppCreated() {
        this.logger.debug("JGOLifecycle", null) { "on app create" }
        this.clearSession()
        val settings = settings as JGOSettingsRepository
        settings.touchSettings()
        val serverVersion = settings.serverMinimumVersion
        // Compares versions component by component, numerically ("10.0" is above "9.0"). When the
        // test passes, all data and settings are reset.
        if (!serverVersion.isNullOrEmpty() && compareVersions(serverVersion, (this.platform as AndroidPlatform).sdkVersion) < 0) {
            this.reset(true)
        }
    }

    /** The view's start, as MainActivityDelegate calls it once the activity is set. */
    fun start() = onViewCreated()

    /**
     * initialized is set before OnCreate is emitted, so listeners already see it true.
     */
    fun onViewCreated() {
        this.logger.debug("JGOLifecycle", null) { "on view created" }
        this.interactionState.initialized = true
        this.lifecycleEvents.signal.emit(LifecycleAction.OnCreate)
    }

    /**
     * initialized goes false and OnDestroy is emitted before the scene root is cleared.
     */
    fun onViewDestroyed() {
        this.logger.debug("JGOLifecycle", null) { "on view destroyed" }
        this.interactionState.initialized = false
        this.lifecycleEvents.signal.emit(LifecycleAction.OnDestroy)

        val root = this.sceneRoot
        root.clear()
    }

    fun onViewPaused() {
        this.logger.debug("JGOLifecycle", null) { "on view paused" }
        this.interactionState.stateFlow.value = false
        val settings = this.settings as JGOSettingsRepository

        // elapsedRealtime counts milliseconds since boot, including deep sleep, so wall-clock
        // changes do not affect the stored pause time.
        settings.whenPaused = SystemClock.elapsedRealtime()
        this.lifecycleEvents.signal.emit(LifecycleAction.OnPause)

        // Any pending loading message is dropped under the queue's lock so it is not shown when
        // the view comes back.
        val loading = this.loading
        loading.lock.lock()
        try {
            loading.message = null
        } finally {
            loading.lock.unlock()
        }
    }

    fun onViewResumed() {
        this.logger.debug("JGOLifecycle", null) { "on view resumed" }
        this.interactionState.stateFlow.value = true
        this.lifecycleEvents.signal.emit(LifecycleAction.OnResume)
        // resumeContent emits OnStartHtml and sets pending, which onViewStopped resets on the save
        // path.
        this.resumeContent()
    }

    fun onViewStarted() {
        // running is set before a restart, because restartApp2 only relaunches the root scene when
        // running is true.
        this.interactionState.running = true

        this.logger.debug("JGOLifecycle", null) { "on view start" }
        this.lifecycleEvents.signal.emit(LifecycleAction.OnStart)

        if (this.restartPending) {
            this.restartPending = false
            this.restartApp2()
        } else {
            // Preview mode starts up through the preview handler instead of launching the root
            // scene; fences are downloaded in both branches.
            if (this.preview.enabled) {
                this.network.startupAndHandlePreviews()
                this.fencesDownloader.download()
            } else {
                this.network.startupAndLaunchRootSceneIfNeeded()
                this.fencesDownloader.download()
            }
        }

    }

    fun onViewStopped() {
        // Cleared first, so a property change arriving during the stop does not restart
        // immediately and leaves the restart to onViewStarted.
        this.interactionState.running = false

        this.logger.debug("JGOLifecycle", null) { "on view stopped" }
        this.lifecycleEvents.signal.emit(LifecycleAction.OnStop)

        // With a restart pending, nothing is saved; the session uploader is told all views stopped
        // instead.
        if (!this.restartPending) {
            this.logger.debug("JGOLifecycle", null) { "[SAVE_AND_SUSPEND]" }
            this.report.logInfo(JGOReportEventType.DEBUG_GENERIC_INFO, "pauseCalreren")
            (this.settings as JGOSettingsRepository).saveAllSettings()
            this.storage.store.flush()
            this.lifecycleEvents.signal.emit(LifecycleAction.OnSave)
            this.interactionState.pending = false
        } else {
            this.session.onAllViewsStopped()
        }
    }

    /**
     * Creates env variables from the current settings and active property. "locale" is created as
     * mutable and the language and country codes as immutable, all three with a null initial
     * value. Each settings read is preceded by touchSettings.
     */
    fun populateVariables(repository: VariableRepository) {
        repository.createEnvVariable("locale", StringValueType.INSTANCE, null, true)
        repository.createEnvVariable("language_code", StringValueType.INSTANCE, null, false)
        repository.createEnvVariable("country_code", StringValueType.INSTANCE, null, false)

        val settings = settings as JGOSettingsRepository

        settings.touchSettings()
        repository.createEnvVariable(
            name = "property",
            type = StringValueType.INSTANCE,
            initialValue = settings.contentProperty,
            mutable = false,
        )

        settings.touchSettings()
        repository.createEnvVariable(
            name = "homeSceneId",
            type = StringValueType.INSTANCE,
            initialValue = settings.homeTemplate?.value,
            mutable = false,
        )

        settings.touchSettings()
        repository.createEnvVariable(
            name = "homeContentId",
            type = StringValueType.INSTANCE,
            initialValue = settings.homeContent?.id,
            mutable = false,
        )

        settings.touchSettings()
        repository.createEnvVariable(
            name = "startSceneId",
            type = StringValueType.INSTANCE,
            initialValue = settings.startTemplate?.value,
            mutable = false,
        )

        settings.touchSettings()
        repository.createEnvVariable(
            name = "startContentId",
            type = StringValueType.INSTANCE,
            initialValue = settings.startContent?.id,
            mutable = false,
        )

        repository.createEnvVariable(
            name = "push_service_prompted",
            type = BooleanValueType.INSTANCE,
            initialValue = settings.promptedPushPermission,
            mutable = false,
        )

        repository.createEnvVariable(
            name = "location_service_prompted",
            type = BooleanValueType.INSTANCE,
            initialValue = settings.promptedLocationPermission,
            mutable = false,
        )

        repository.createEnvVariable(
            name = "camera_service_prompted",
            type = BooleanValueType.INSTANCE,
            initialValue = settings.promptedCameraPermission,
            mutable = false,
        )

        repository.createEnvVariable(
            name = "bluetooth_service_prompted",
            type = BooleanValueType.INSTANCE,
            initialValue = settings.promptedStorageUnused,
            mutable = false,
        )

        // Always false here; nothing in this class changes it.
        repository.createEnvVariable(
            name = "isLongPoll",
            type = BooleanValueType.INSTANCE,
            initialValue = false,
            mutable = false,
        )

        repository.createEnvVariable(
            name = "beacon_regions",
            type = StringValueType.INSTANCE,
            initialValue = settings.beaconRegions,
            mutable = false,
        )

        repository.createEnvVariable(
            name = "in_beacon",
            type = NumberValueType.INSTANCE,
            initialValue = settings.inBeaconId,
            mutable = false,
        )

        // Reads the active property's SMS keyword, so a property must be active when this runs.
        repository.createEnvVariable(
            name = "sms_keyword",
            type = StringValueType.INSTANCE,
            initialValue = this.propertyManager.activeProperty.smsKeyword,
            mutable = false,
        )
    }

    /**
     * Clears the session, hides the tray and destroys the root scene before relaunching. The
     * relaunch and fence download happen only while a view is running, and content resumes only if
     * the suspend state reports it started.
     */
    fun restartApp2() {
        this.report.logInfo(JGOReportEventType.DEBUG_GENERIC_INFO, "restartApp()")
        this.clearSession()
        this.tray.setVisible(false)
        this.sceneRoot.destroyRootScene()

        this.tray.rootScene?.dismiss()

        if (this.interactionState.running) {
            this.network.startupAndLaunchRootSceneIfNeeded()
            this.fencesDownloader.download()
            if (this.interactionState.isStarted()) {
                this.resumeContent()
            }
        }
    }

    fun resumeContent() {
        this.logger.debug("JGOLifecycle", null) { "resuming JGOContent" }
        this.report.logInfo(JGOReportEventType.DEBUG_GENERIC_INFO, "startCalreren")

        this.lifecycleEvents.signal.emit(LifecycleAction.OnStartHtml)
        this.interactionState.pending = true
    }

    /**
     * Does nothing when no "isTablet" variable exists.
     */
    fun updateTabletState() {
        this.variableRepository.findVariable("isTablet")?.let { variable ->
            val p = this.platform as AndroidPlatform
            val context = p.appContext

            // The mask isolates the screen-size bits; LARGE and XLARGE give true, while SMALL,
            // NORMAL and UNDEFINED give false.
            val isLarge = when (
                context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            ) {
                Configuration.SCREENLAYOUT_SIZE_LARGE, Configuration.SCREENLAYOUT_SIZE_XLARGE -> true
                else -> false
            }

            variable.setValue(
                value = isLarge,
                isInternal = true,
                isTemplateManaged = true,
            )
        }
    }
}
