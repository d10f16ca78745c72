/*
 * Yields every node in a scene's root-box tree that is a Box.
 */
package com.calreren.sdk.box

internal object FindAllFieldsTreeSequence : (Scene2) -> Sequence<Box> {
    override fun invoke(it: Scene2) = it.rootBox.treeSequence.filterIsInstance<Box>()
}
