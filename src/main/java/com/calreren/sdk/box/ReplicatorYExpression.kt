/*
 * Supplies a builtin size value by evaluating the parent replicator's columns expression in the
 * given context. The result is returned without conversion.
 */
package com.calreren.sdk.box

import com.calreren.sdk.box.params.BuiltinMode
import com.calreren.sdk.box.params.NodeAttribute
import com.calreren.sdk.box.params.ParamType
import com.calreren.sdk.box.params.SizeSpec
import com.calreren.sdk.parsers.ParseStack

/**
 * Evaluates the column count of the box's replicator parent.
 */
object ReplicatorYExpression : SizeSpec {
    override fun getType(): ParamType = BuiltinMode.INSTANCE

    override fun measure(
        node: ObservableNode,
        attr: NodeAttribute,
        context: ParseStack
    ): Any? {
        // The node must be a Box whose parent is a JGOReplicatorBox; any other node or parent
        // makes the cast fail.
        return ((node as Box).parent as JGOReplicatorBox)
            .columns.evaluate(context)
    }
}
