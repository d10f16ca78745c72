package com.calreren.yoga.internal

// No-op callback used when cloning a node's children.
internal object YGNodeCloneChildrenIfNeeded1 : Function2<YGNode, Any?, Unit> {
    /**
     * Both arguments are ignored, so invoking this has no effect.
     */
    override fun invoke(node: YGNode, arg2: Any?) {
    }
}
