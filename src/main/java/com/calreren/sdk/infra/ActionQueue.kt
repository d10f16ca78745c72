/*
 * Queues actions and runs them on coroutines, and keeps per-box UI attribute keys. Each enqueue
 * call appends the item to pendingItems under queueLock and then launches a job on the executor.
 * That job first suspends until actionFactory is completed, then runs ExecuteActionItemsBlock with
 * this queue. executeActionItem turns an item into an optional type and an Action, runs it against
 * the awaited context, and records any non-Unit result when a type is present. When all views
 * stop, the pending items and the per-box attribute sets are cleared, each under its own lock.
 */
package com.calreren.sdk.infra

import com.calreren.sdk.ui.tasks.launchInScope
import com.calreren.sdk.ui.tasks.launch
import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.ActionFactory2
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.HasActionType
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.ProgrammaticActionItem
import com.calreren.sdk.android.ReentrantLockWrapper
import com.calreren.sdk.box.Box
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.ui.tasks.Scope
import com.calreren.sdk.ui.tasks.TaskExecutor
import com.calreren.sdk.util.ThreadPool
import com.calreren.sdk.util.registerListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import java.util.EnumSet
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Queues action items for execution; pending items and UI tasks are dropped when all views stop.
 */
internal class ActionQueue(
    lifecycle: LifecycleEvents,
    val host: SuspendState,
    private val executor: TaskExecutor,
    private val logger: AppLogger,
    threads: ThreadPool,
    private val actionConverter: ActionFactory2,
    internal val actionResults: ActionResults,
) : LifecycleListener() {

    /**
     * Items in enqueue order; guarded by queueLock, and emptied by eraseAllActions and
     * onAllViewsStopped.
     */
    internal val pendingItems = arrayListOf<HasActionType>()
    internal val queueLock = ReentrantLockWrapper()

    /**
     * Attribute keys per box, guarded by uiLock; the values are EnumSets, so adding the same key
     * twice for a box keeps one entry.
     */
    internal var uiTasksByBox = mutableMapOf<Box, MutableSet<JGONodeAttributeKey>>()
    internal val uiLock = ReentrantLockWrapper()

    internal val mutex = Mutex()

    /** The action context; AppComponents completes it last, once every component exists. */
    @JvmField
    val actionFactory = CompletableDeferred<ActionContext>()

    init {
        // Registering here means onAllViewsStopped reaches this queue from construction on.
        lifecycle.registerListener(this)
    }

    /**
     * Enqueue the given action
     */
    fun enqueueItem(item: Action) = enqueueAction(type = null, item = item)

    /**
     * Enqueue the given action
     */
    fun enqueueActionItem(item: HasActionType): ActionJob {
        // The add runs under queueLock so it cannot interleave with a concurrent clear of the same
        // ArrayList.
        queueLock.lock()
        try {
            pendingItems.add(item)
        } finally {
            queueLock.unlock()
        }
        // Each call launches its own job, so three enqueues start three jobs, all waiting on the
        // same context.
        val job = executor.launch {
            try {
                // Suspends until actionFactory is completed; until then nothing from this job
                // runs.
                preCheckDispatchLoop()
                ExecuteActionItemsBlock(this@ActionQueue).invoke(this)
            } catch (e: CancellationException) {
                // ignored
            }
        }
        // The launched job is returned wrapped, so the caller gets a handle to this one enqueue's
        // coroutine.
        return ActionJob(job)
    }

    /**
     * The type may be null, and a null type means executeActionItem never records a result for the
     * action.
     */
    fun enqueueAction(type: JGOActionType?, item: Action) =
        enqueueActionItem(ProgrammaticActionItem(type, item))

    /* The names other callers use for the enqueue calls above. */
    fun enqueue(item: HasActionType) = enqueueActionItem(item)

    fun enqueue(item: Action) = enqueueItem(item)

    fun enqueue(type: JGOActionType?, item: Action) = enqueueAction(type, item)

    fun queueActionItem(item: HasActionType) = enqueueActionItem(item)

    fun queueAction(type: JGOActionType?, item: Action) = enqueueAction(type, item)

    /**
     * Records [attr] for [box] and schedules the UI tasks on the foreground scope.
     */
    fun addNodeAttribute(box: Box, attr: JGONodeAttributeKey) {
        uiLock.lock()
        try {
            // The first attribute for a box creates an empty EnumSet; later calls add to the same
            // set.
            uiTasksByBox.getOrPut(box) {
                EnumSet.noneOf(JGONodeAttributeKey::class.java)
            }.add(attr)
        } finally {
            uiLock.unlock()
        }

        // Launched after the lock is released, and once per call, even when the key was already
        // present.
        executor.launchInScope(Scope.FOREGROUND, EmptyCoroutineContext) {
            ExecuteUiTasksBlock(this@ActionQueue).invoke(this)
        }
    }

    /**
     * Items that yield no Action are logged and skipped, and the finished log is not written for
     * them.
     */
    suspend fun executeActionItem(item: HasActionType) {
        val type: JGOActionType?
        val action: Action?
        when (item) {
            is ActionParams -> {
                type = item.actionType
                // The converter builds the action from the params; a null return takes the
                // not-supported path below.
                action = actionConverter.createAction(item)
            }
            is ProgrammaticActionItem -> {
                type = item.actionType
                action = item.action
            }
            else -> {
                // Any other item kind has no action and is treated as unsupported.
                type = item.actionType
                action = null
            }
        }

        if (action == null) {
            logger.error("JGOActionQueue", null, ExecuteActionItemNotSupported(item))
            return
        }

        try {
            logger.debug("JGOActionQueue", null, ExecuteActionItemExecuting(type, action))

            try {
                // Suspends until the context is completed, so actions enqueued early wait for it.
                val context = actionFactory.await()
                val result = action.perform(context)

                // Identity check against Unit: an action returning Unit, or any action run with a
                // null type, records nothing.
                if (result !== Unit && type != null) {
                    actionResults.record(type, result)
                    logger.debug("JGOActionQueue", null, ExecuteActionItemReturned(type, action, result))
                }
            } catch (c: CancellationException) {
                // Cancellation is logged and not rethrown, so the call returns normally after the
                // finished log.
                logger.debug("JGOActionQueue", null, ExecuteActionItemCancelled(type, action, c))
            } catch (t: Throwable) {
                // Other failures are logged and reported, and also not rethrown, so the caller
                // never sees them.
                logger.error("JGOActionQueue", t, ExecuteActionItemFailed(type, action))
                logger.reportError(t)
            }
        } finally {
            // Runs after success, failure or cancellation alike.
            logger.debug("JGOActionQueue", null, ExecuteActionItemFinished(type, action))
        }
    }

    suspend fun executeAction(item: ActionParams) = executeActionItem(item)

    suspend fun executeTypedAction(type: JGOActionType, action: Action) =
        executeActionItem(ProgrammaticActionItem(type, action))

    suspend fun execute(type: JGOActionType, action: Action) = executeTypedAction(type, action)

    /** Waits until the action context exists before the queue is drained. */
    private suspend fun preCheckDispatchLoop() {
        actionFactory.await()
    }

    /** Drops every action still waiting in the queue (the startup launcher, before it relaunches the stack). */
    fun eraseAllActions() {
        queueLock.lock()
        try {
            pendingItems.clear()
        } finally {
            queueLock.unlock()
        }
    }

    override fun onAllViewsStopped() {
        // Clears the queue and the UI map under separate locks in turn, never holding both at
        // once.
        queueLock.lock()
        try {
            pendingItems.clear()
        } finally {
            queueLock.unlock()
        }
        uiLock.lock()
        try {
            uiTasksByBox.clear()
        } finally {
            uiLock.unlock()
        }
    }

    companion object
}
