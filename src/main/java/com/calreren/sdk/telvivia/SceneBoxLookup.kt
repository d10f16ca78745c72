/*
 * Finds a box in the current scene's tree by node id, and throws NOT_FOUND when none matches.
 */
package com.calreren.sdk.telvivia

import com.calreren.sdk.box.Scene2
import com.calreren.sdk.parsers.ParseStack

internal class SceneBoxLookup(
    private val currentScene: Scene2
) : (ParseStack, String) -> Any? {
    override fun invoke(stack: ParseStack, boxId: String): Any? {
        // The sequence is lazy, so nodes are cast to Box only until the first id match. Duplicate
        // ids resolve to the earliest node in tree order.
        val box = currentScene.rootBox
            .treeSequence.map { it as com.calreren.sdk.box.Box }
            .find { it.nodeId == boxId }

        if (box == null) {
            throw JGOJsLookupError.NOT_FOUND
        }

        return box
    }
}
