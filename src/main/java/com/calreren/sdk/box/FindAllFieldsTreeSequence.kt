package com.calreren.sdk.box

internal object FindAllFieldsTreeSequence : (UiNode) -> Sequence<UiComponent> {
    /**
     * Walks the tree starting at the node's root box.
     */
    override fun invoke(it: UiNode) = it.rootBox.treeSequence
}
