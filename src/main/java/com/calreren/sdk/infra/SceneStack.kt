package com.calreren.sdk.infra

import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.box.Box
import com.calreren.sdk.box.Scene2
import com.calreren.sdk.box.params.SceneData

/**
 * Gives null if any part is null or blank; otherwise joins with colons, e.g. ["a", "b"] gives
 * "a:b".
 */
internal fun Scene2.instanceStateKey(rootSceneId: String?) = run {
    val parts = instanceStateKeyParts(rootSceneId)
    if (parts.any { it.isNullOrBlank() }) {
        null
    } else {
        parts.joinToString(":")
    }
}

/** The ids of the includes [this] sits in, outermost first, then [id]. */
private fun Scene2.instanceStateKeyParts(id: String?): List<String?> =
    (sequence<String?> { yieldIncludeIds(this@instanceStateKeyParts) } + id).toList()

internal fun SceneStack.currentStackItem(): JGOSceneStackItem? {
    // Throws ClassCastException for any SceneStack that is not a JGOAppSceneStack.
    val stack = this as JGOAppSceneStack
    val lock = stack.lock
    // The items are copied under the lock and the last one is read outside it. The result is null
    // when the stack is empty.
    lock.lock()
    val list = try {
        stack.items.toList()
    } finally {
        lock.unlock()
    }
    return list.lastOrNull()
}

/**
 * Lowercases each element and writes null as "null", e.g. [true, null, "AB"] gives "true,null,ab".
 */
internal fun List<*>.joinWithComma(): String = joinToString(",") { it?.toString()?.lowercase() ?: "null" }

internal suspend fun SequenceScope<String?>.yieldIncludeIds(from: Scene2?) {
    val include = from?.parentBox ?: return
    // The recursion runs first, so outermost include ids come before inner ones.
    yieldIncludeIds(include.params.scene)
    yield(include.getNodeId())
}

/**
 * The stack of scenes being shown (JGOAppSceneStack): pushing a scene renders it as the root
 * scene and records it, and the stack is saved in the settings so it can be restored.
 */
interface SceneStack {
    /**
     * Renders [params] as the root scene and records it on top of the first [popIndex] items.
     */
    suspend fun push(
        params: SceneData,
        context: ActionContext,
        causeType: JGOCauseType,
        source: Box?,
        popIndex: Int,
    )

    /** A copy of the items, bottom first. */
    fun allItems(): List<JGOSceneStackItem>
}
