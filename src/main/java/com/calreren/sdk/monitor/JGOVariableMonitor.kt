package com.calreren.sdk.monitor

import app.serialization.ValueModel
import com.calreren.sdk.android.ReentrantLockWrapper
import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.Scene2
import com.calreren.sdk.box.VariableNames
import com.calreren.sdk.infra.SceneLifecycleMonitor
import com.calreren.sdk.util.observe
import com.calreren.sdk.box.VariableBox2
import com.calreren.sdk.box.VariableRepository
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.LifecycleAction
import com.calreren.sdk.infra.LifecycleEvents
import com.calreren.sdk.infra.SceneStack
import com.calreren.sdk.infra.SuspendState
import com.calreren.sdk.network.CalrerenNetworkQueue
import com.calreren.sdk.network.JGONetworkError
import com.calreren.sdk.network.models.JGOVariablesModel
import com.calreren.sdk.persistent.JGOSettingsRepository
import com.calreren.sdk.report.ReportManager
import com.calreren.sdk.ui.ImageBindTarget
import com.calreren.sdk.ui.JGODialogs
import com.calreren.sdk.ui.tasks.TaskExecutor
import com.calreren.sdk.util.ThreadPool
import com.calreren.sdk.util.TypeConverter
import com.calreren.sdk.util.subscribe
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/**
 * Keeps the server variables current. Scenes register the variables their boxes observe; each
 * variable is fetched when it has never been fetched or was asked for again (refresh, push,
 * invalidation), and again whenever the shortest refresh interval of its observers has passed.
 * Due variables go into a VariableQueue and are fetched in batches (at most 64 names a request,
 * halved after each network error, one request at a time) by POSTing their names to "variables";
 * the answer's values are set on the variables, its "invalidates" are fetched again and its
 * "errors" are logged (and shown while the server has debugging on). Values pushed over
 * server-sent events arrive through observeVariables. Pausing the app stops the fetching;
 * resuming starts it again.
 */
class JGOVariableMonitor(
    @JvmField val settings: JGOSettingsRepository,
    private val dialogs: JGODialogs,
    lifecycleEvents: LifecycleEvents,
    private val variableRepository: VariableRepository,
    private val networkQueue: CalrerenNetworkQueue,
    @JvmField val appInteractionState: SuspendState,
    private val contentSettings: JGOSettingsRepository,
    private val reporter: ReportManager,
    private val logger: AppLogger,
    private val sceneStack: SceneStack,
    private val executor: TaskExecutor,
    private val timeSource: coil.a_2,
    private val typeConverter: TypeConverter,
    threads: ThreadPool,
    private val bindTarget: ImageBindTarget,
) {
    /** The holders of the registered variables, by variable name; guarded by mapLock. */
    @JvmField val variablesByName = LinkedHashMap<String, VariableHolder>()
    @JvmField val mapLock = ReentrantLockWrapper()

    /**
     * The due variables; the names in flight and queued are published into the env variable
     * "pending_variables", so scenes can show that they are loading.
     */
    @JvmField val batcher = VariableQueue(
        threads,
        variableRepository.getOrCreateVariable(PENDING_VARIABLES, ObjectValueType.INSTANCE, emptyList<String>(), false)
    )

    /** One batch request at a time. */
    @JvmField val batchSemaphore = Semaphore(1)

    /** Set while the app is paused or logged out: nothing is fetched or scheduled then. */
    @Volatile
    @JvmField var stopped = false

    /** Registers the variables of a shown scene (see SceneVariableRegistrar). */
    @JvmField val onSceneShown: (Scene2) -> Unit = SceneVariableRegistrar(this)

    /** Unregisters the variables of a removed scene (see SceneVariableRemover). */
    @JvmField val onSceneRemoved: (Scene2) -> Unit = SceneVariableRemover(this)

    /** Persists the "property" variable whenever it is set (see PropertyVariableListener). */
    @JvmField val onVariableSet: (Variable) -> Unit = PropertyVariableListener(this)

    init {
        subscribe(lifecycleEvents) { action: Any? ->
            when (action) {
                LifecycleAction.OnPause -> handleOnPause()
                LifecycleAction.OnResume -> executor.backgroundScope.launch { startAllServerVariables() }
                else -> Unit
            }
        }
        // AppComponents hands in the scene lifecycle: created scenes register their variables,
        // destroyed ones drop them.
        (bindTarget as SceneLifecycleMonitor).created.observe { scene: Any? -> onSceneShown(scene as Scene2) }
        bindTarget.destroyed.observe { scene: Any? -> onSceneRemoved(scene as Scene2) }
    }

    /**
     * Registers variable, observed by box (null for a variable the app itself keeps current, e.g.
     * one named by startup), and fetches or schedules it.
     */
    fun registerVariable(variable: Variable, box: VariableBox2?) {
        val holder: VariableHolder
        mapLock.acquire()
        try {
            holder = variablesByName.getOrPut(variable.variableName) { VariableHolder(variable) }
            if (box != null) {
                holder.pending.value = holder.pending.value + box
            }
        } finally {
            mapLock.release()
        }
        startServerVariable(holder)
    }

    /**
     * Removes box from the observers of variable. A variable left with no observer keeps its value
     * but is no longer refreshed on a schedule.
     */
    fun removeVariableObserver(variable: Variable, box: VariableBox2) {
        mapLock.acquire()
        try {
            val holder = variablesByName[variable.variableName] ?: return
            holder.pending.value = holder.pending.value - box
            if (holder.pending.value.isEmpty()) {
                holder.scope.cancelChildren()
            }
        } finally {
            mapLock.release()
        }
    }

    /** The holder of a registered variable, or null. */
    fun getVariable(name: String): VariableHolder? {
        mapLock.acquire()
        try {
            return variablesByName[name]
        } finally {
            mapLock.release()
        }
    }

    fun findVariable(name: String): VariableHolder? = getVariable(name)

    /**
     * Fetches holder's variable now, or schedules the fetch for when its shortest refresh interval
     * has passed since its last update. A variable that was never fetched, or is waiting for an
     * update, is fetched now; one without a positive interval is not scheduled again.
     */
    fun startServerVariable(holder: VariableHolder) {
        if (stopped) return
        val variable = holder.variable
        val neverFetched = variable.lastUpdated <= 0L
        if (neverFetched || variable.updatePending) {
            AppLogger.verbose(logger, TAG, StartServerVariableLog(holder))
            enqueueAndLaunch(holder)
            return
        }
        val interval = holder.firstPending ?: return
        if (interval <= Duration.ZERO) return
        val elapsed = (System.currentTimeMillis() - variable.lastUpdated).milliseconds
        val delayUntilNextFetch = interval - elapsed
        if (delayUntilNextFetch <= Duration.ZERO) {
            AppLogger.verbose(logger, TAG, StartServerVariableLog(holder))
            enqueueAndLaunch(holder)
        } else {
            scheduleFetch(holder, delayUntilNextFetch)
        }
    }

    private fun scheduleFetch(holder: VariableHolder, delayUntilNextFetch: Duration) {
        // One scheduled fetch per variable: a new schedule replaces the old one.
        holder.scope.cancelChildren()
        AppLogger.verbose(logger, TAG, ScheduleFetchLog(delayUntilNextFetch, holder))
        executor.backgroundScope.launch(holder.scope) {
            scheduleAddToQueue(this@JGOVariableMonitor, delayUntilNextFetch, holder)
        }
    }

    /** Queues holder's variable for the next batch (once) and starts a batch if none runs. */
    fun enqueueAndLaunch(holder: VariableHolder) {
        if (stopped) return
        holder.variable.updatePending = true
        batcher.enqueue(holder)
        launchNextBatchRequestIfNeeded()
    }

    fun launchNextBatchRequestIfNeeded() {
        if (stopped || !batcher.hasPending()) return
        executor.backgroundScope.launch { launchNextBatchRequest(this@JGOVariableMonitor) }
    }

    /**
     * Sends the next batch of due variables and applies the answer. Returns without sending while
     * stopped, while another batch is in flight or when nothing is due.
     */
    suspend fun executeNextBatchRequest() {
        AppLogger.verbose(logger, TAG, BatchSemaphoreLog(this))
        if (stopped || !batchSemaphore.tryAcquire()) return
        var batch: List<VariableHolder> = emptyList()
        try {
            // Variables registered together (one scene) go in one batch.
            delayBeforeBatch()
            @Suppress("UNCHECKED_CAST")
            batch = batcher.takeBatch() as List<VariableHolder>
            if (batch.isEmpty()) {
                AppLogger.verbose(logger, TAG, BatchEmptyLog)
                return
            }
            logger.debug(TAG, null, BatchStartedLog(batch))
            val names = batch.map { it.variable.variableName }
            try {
                val response = networkQueue.fetchVariables(ArrayList(names)) as JGOVariablesModel?
                logger.debug(TAG, null, BatchResponseLog(response, names))
                // Back to full batches once the server answers again.
                batcher.maxBatchSize = MAX_BATCH_SIZE
                applyResponse(response, batch)
            } catch (e: JGONetworkError) {
                logger.warn(TAG, e, NetworkErrorLog(e, names))
                batcher.maxBatchSize = (batcher.maxBatchSize / 2).coerceAtLeast(1)
                logger.debug(TAG, null, BatchSizeLog(this))
                // The batch is tried again later, in smaller batches.
                batch.forEach { scheduleFetch(it, RETRY_DELAY) }
            }
        } catch (e: CancellationException) {
            throw e
        } finally {
            batcher.acknowledge(batch)
            batchSemaphore.release()
        }
        // Reschedule what was fetched (a name the server did not answer waits for a refresh), then
        // go on with what became due meanwhile.
        batch.forEach { if (!it.variable.updatePending && it.variable.lastUpdated > 0L) startServerVariable(it) }
        launchNextBatchRequestIfNeeded()
    }

    private suspend fun applyResponse(response: JGOVariablesModel?, batch: List<VariableHolder>) {
        val data = response?.data
        if (response == null || !response.success || data == null) {
            // Nothing usable came back: try these again after a while.
            batch.forEach { scheduleFetch(it, RETRY_DELAY) }
            return
        }
        @Suppress("UNCHECKED_CAST")
        (data.vars as Map<String, ValueModel>?)?.let { observeVariables(it) }
        // A requested name the server did not answer is not asked for again at once.
        batch.forEach { it.variable.updatePending = false }
        @Suppress("UNCHECKED_CAST")
        val errors = (data.errors as List<String>?).orEmpty().filter { it.isNotEmpty() }
        if (errors.isNotEmpty()) {
            logger.warn(TAG, null, BatchErrorsLog(errors))
            if (settings.serverDebugEnabled) {
                executor.backgroundScope.showVariableErrorToast(dialogs, errors)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (data.invalidates as List<String>?).orEmpty().forEach { name ->
            getVariable(name)?.let { holder ->
                holder.variable.updatePending = true
                batcher.enqueue(holder)
            }
        }
    }

    /** Sets the values of the registered variables among vars (from a batch or pushed over SSE). */
    fun observeVariables(vars: Map<String, ValueModel>) {
        AppLogger.verbose(logger, TAG, ReceivedVariablesLog(vars))
        vars.forEach { (name, model) ->
            val holder = getVariable(name) ?: return@forEach
            AppLogger.verbose(logger, TAG, ReceivedValueLog(name, model.value))
            holder.variable.setValue(model.value, true, true)
        }
    }

    fun updateVariables(vars: Map<String, ValueModel>) = observeVariables(vars)

    /**
     * The named variables are kept current by the server's event stream for now: their scheduled
     * fetches are dropped. They are scheduled again when next registered or restarted.
     */
    fun stopObservingVariables(names: Collection<String>) {
        names.forEach { name -> getVariable(name)?.scope?.cancelChildren() }
    }

    /** The named variables got new values: their next fetches count from now. */
    fun notifyChanged(names: Collection<String>) {
        names.forEach { name -> getVariable(name)?.let { startServerVariable(it) } }
    }

    /** Sets a variable from an action (SetVariableAction), converting the value to its type first. */
    fun setValue(variable: Variable, type: VariableValueType, value: Any?) {
        val converted = if (value == null) null else type.convert(value, variable.context)
        variable.setValue(converted, true, true)
    }

    /**
     * Marks the content variables of contentId as read (or unread) on the server side: its
     * content-scoped variables are fetched again so they show the new state.
     */
    fun setContentRead(contentId: ContentId?, read: Boolean) {
        if (contentId == null) return
        // Content variables are named "<contentId>/<name>" (VariableNames.contentScopedName).
        val prefix = VariableNames.contentScopedName("", contentId)
        val due = ArrayList<VariableHolder>()
        mapLock.acquire()
        try {
            variablesByName.values.filterTo(due) {
                it.variable.source == JGOVariableSource.CONTENT && it.variable.variableName.startsWith(prefix)
            }
        } finally {
            mapLock.release()
        }
        AppLogger.verbose(logger, TAG) { "setContentRead($contentId, $read): ${due.size} variables" }
        due.forEach { enqueueAndLaunch(it) }
    }

    /** Drops every scheduled and queued fetch; a batch in flight still completes. */
    fun cancelRequests() {
        mapLock.acquire()
        try {
            variablesByName.values.forEach { it.scope.cancelChildren() }
        } finally {
            mapLock.release()
        }
        @Suppress("UNCHECKED_CAST")
        while (batcher.hasPending()) batcher.acknowledge(batcher.takeBatch())
    }

    fun stopAllServerVariables() {
        logger.debug(TAG, null, StopAllServerVariablesLog)
        stopped = true
        cancelRequests()
    }

    suspend fun startAllServerVariables() {
        logger.debug(TAG, null, StartAllServerVariablesLog)
        com.calreren.sdk.monitor.startAllServerVariables(this)
    }

    fun handleOnPause() {
        logger.debug(TAG, null, HandleOnPauseLog)
        stopAllServerVariables()
    }

    /**
     * After a logout or reset: every server variable must be fetched again; with clearCache their
     * values are dropped too.
     */
    fun resetAllServerVariables(clearCache: Boolean) {
        logger.debug(TAG, null, ResetServerVariablesLog)
        cancelRequests()
        mapLock.acquire()
        try {
            variablesByName.values.forEach { holder ->
                val variable = holder.variable
                variable.setLastUpdated(0L)
                if (clearCache) {
                    variable.setValue(null, true, false)
                }
            }
        } finally {
            mapLock.release()
        }
    }

    companion object {
        private const val TAG = "JGOVariableMonitor"
        private const val PENDING_VARIABLES = "pending_variables"
        private const val MAX_BATCH_SIZE = 64
        private val RETRY_DELAY = 10.seconds
    }
}

/** Another name of JGOVariableMonitor (JGOStartupLauncher). */
typealias VariableMonitor = JGOVariableMonitor
