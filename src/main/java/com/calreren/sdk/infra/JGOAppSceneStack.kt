/*
 * Keeps the ordered list of scenes on screen, bottom first and top last, guarded by lock, and
 * saves changes to the settings store as JSON. push and replaceStack first ask ctx.taskDispatcher
 * to render the new top scene and change the list only when that returns non-null. setItems stores
 * the list, persists it and sends a Breadcrumb of top item and depth to the logger's observer.
 * restore loads the saved JSON back without persisting or logging. An ActivityLock for this stack
 * is registered with the lifecycle events at construction.
 */
package com.calreren.sdk.infra

import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.android.ReentrantLockWrapper
import com.calreren.sdk.android.ShutdownAwareThreads
import com.calreren.sdk.box.Box
import com.calreren.sdk.box.BoxInstanceState
import com.calreren.sdk.box.params.JGOTransition
import com.calreren.sdk.box.params.SceneData
import com.calreren.sdk.parsers.JsonSerialization
import com.calreren.sdk.persistent.JGOSettingsRepository
import com.calreren.sdk.persistent.SettingsStore
import com.calreren.sdk.util.addLifecycleActivityLockListener
import converter.LocationConverter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.builtins.ListSerializer

/**
 * Holds the current stack of scenes being shown.
 */
class JGOAppSceneStack(
    settingsRepository: JGOSettingsRepository,
    lifecycle: LifecycleEvents,
    private val logger: AppLogger,
    @Suppress("unused")
    threads: ShutdownAwareThreads,
    private val parser: JsonSerialization,
) : SceneStack {
    /**
     * The constructor argument is already a JGOSettingsRepository, so the casts back to that type
     * at each use succeed.
     */
    private val store: SettingsStore = settingsRepository
    @JvmField
    val lock = ReentrantLockWrapper()
    @JvmField
    var items: List<JGOSceneStackItem> = emptyList()

    init {
        lifecycle.addLifecycleActivityLockListener(ActivityLock(this))
    }

    override suspend fun push(
        data: SceneData,
        ctx: ActionContext,
        type: JGOCauseType,
        parent: Box?,
        indexInParent: Int,
    ) {
        val options = data.transition ?: JGOTransition.FADE
        // A null render result means nothing was shown, so the stack is left unchanged.
        val scene = ctx.taskDispatcher.renderRootScene(
            sceneData = data,
            transition = options,
            sourceBox = parent,
            cause = type,
        ) ?: return

        lock.lock()
        try {
            val top = items.lastOrNull()
            // Re-pushing the scene already on top at index 0 changes nothing and skips persisting.
            if (top != null && data.isEquivalentTo(top) &&
                indexInParent == 0
            ) {
                return // top of stack no change
            }

            // The home template and content from settings build the home scene's properties, which
            // serve as the base of any rebuilt stack.
            val settingsRepository = (store as JGOSettingsRepository).apply { touchSettings() }
            val homeTemplate = settingsRepository.homeTemplate
            settingsRepository.touchSettings()
            val properties = LocationConverter.createSceneProperties(
                template = homeTemplate,
                content = settingsRepository.homeContent,
            )

            // A push of the home scene resets the stack to just the home scene.
            if (properties.isEquivalentTo(data)) {
                setItems(listOf(JGOSceneStackItem(properties = properties)))
            } else {
                // Keep the items below indexInParent, or start from the home scene.
                val baseline = if (indexInParent in items.indices) {
                    // For example, with items [home, A, B] and indexInParent 2 the baseline is
                    // [home, A], and pushing C gives [home, A, C]. An index outside the list, such
                    // as -1 or 3, restarts from [home].
                    items.take(indexInParent)
                } else {
                    listOf(JGOSceneStackItem(properties = properties))
                }

                // Drop everything from an existing copy of the new scene onwards, then add it on top.
                val alreadyExistIndex = baseline.indexOfFirst { it.isEquivalentTo(data) }
                // With baseline [home, A, B], pushing A cuts at the existing A and gives [home,
                // A], so a scene never appears twice.
                setItems(
                    (if (alreadyExistIndex > -1) baseline.subList(0, alreadyExistIndex) else baseline) +
                        JGOSceneStackItem(properties = data),
                )
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Replaces the whole stack with data, bottom first. Only the last entry is rendered, with FADE
     * and no source box. An empty list destroys the root scene and leaves items as they were.
     */
    suspend fun replaceStack(
        data: List<SceneData>,
        ctx: ActionContext,
        causeType: JGOCauseType,
    ) {
        val top = data.lastOrNull()
        if (top == null) {
            // Nothing to show, so the scene root is cleared.
            ctx.sceneRoot.destroyRootScene()
            return
        }
        ctx.taskDispatcher.renderRootScene(
            sceneData = top,
            transition = JGOTransition.FADE,
            sourceBox = null,
            cause = causeType,
        ) ?: return

        lock.lock()
        try {
            setItems(
                data.map {
                    JGOSceneStackItem(it)
                },
            )
        } finally {
            lock.unlock()
        }
    }

    /**
     * Encodes under the lock but writes to the store after releasing it.
     */
    fun persist() {
        lock.lock()
        val saved = try {
            JsonSerialization.json.encodeToString(
                ListSerializer(JGOSceneStackItem.serializer()),
                items,
            )
        } finally {
            lock.unlock()
        }
        (store as JGOSettingsRepository).scenesStack = saved
    }

    /**
     * Reads back the stack persist() saved, as the session loads (AppLifecycle.clearSession, so also
     * in a new process): what the startup launcher relaunches. No saved stack gives an empty one.
     */
    fun restore() {
        val saved = (store as JGOSettingsRepository).apply { touchSettings() }.scenesStack
        val restored = saved?.let {
            // Saved JSON that fails to decode is treated the same as nothing saved.
            runCatching { JsonSerialization.json.decodeFromString(ListSerializer(JGOSceneStackItem.serializer()), it) }.getOrNull()
        }
        lock.lock()
        try {
            items = restored ?: emptyList()
        } finally {
            lock.unlock()
        }
    }

    override fun allItems(): List<JGOSceneStackItem> {
        lock.lock()
        try {
            // Returns a copy taken under the lock.
            return items.toList()
        } finally {
            lock.unlock()
        }
    }

    fun setItemValue(
        key: String?,
        value: BoxInstanceState,
    ) {
        // A null key or an empty stack does nothing; otherwise the top item's itemProperties entry
        // is overwritten, then the stack is persisted and a change signal sent.
        if (key == null) return
        lock.lock()
        try {
            items.lastOrNull()?.apply {
                itemProperties[key] = value
                persist()
                changes.tryEmit(Unit)
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * tryEmit never suspends. With no replay, a signal sent while nobody collects is not kept for
     * later collectors.
     */
    private val changes =
        MutableSharedFlow<Unit>(
            extraBufferCapacity = 10,
        )

    fun setItems(
        items: List<JGOSceneStackItem>,
    ) {
        this.items = items
        persist()
        lock.lock()
        // Top item and size are read under the lock; an empty list returns here after persisting,
        // so no breadcrumb is logged.
        val (currentItem, sceneCount) = try {
            val item = this.items.lastOrNull() ?: return
            item to this.items.size
        } finally {
            lock.unlock()
        }
        val breadcrumb = Breadcrumb(currentItem, sceneCount)
        logger.logObserver?.observe(breadcrumb)
    }

    companion object
}
