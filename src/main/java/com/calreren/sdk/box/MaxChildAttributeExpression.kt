/*
 * Evaluates each child's grow expression in the given context, converts the result to Double and
 * keeps the largest. A box with no children yields 0.0.
 */
package com.calreren.sdk.box

import com.calreren.sdk.box.params.BuiltinMode
import com.calreren.sdk.box.params.NodeAttribute
import com.calreren.sdk.box.params.ParamType
import com.calreren.sdk.box.params.SizeSpec
import com.calreren.sdk.parsers.ParseStack
import kotlin.math.max

/**
 * Reflects the maximum of the grow attributes of all of the children of
 * a flex box.
 */
object MaxChildAttributeExpression : SizeSpec {
    override fun getType(): ParamType = BuiltinMode.INSTANCE

    override fun measure(
        node: ObservableNode,
        attr: NodeAttribute,
        context: ParseStack
    ): Any? {
        // The node must be a Box, and every child must carry flex-box child attributes with a
        // numeric grow, or a cast throws. For example, grows 1, 3 and 2 give 3.0.
        val box = node as Box
        return box
            .getChildrenSequence(context)
            .map { ((it as Box).childStateSpec as JGOFlexBox.ChildLayoutAttributes).grow }
            .map { (it.evaluate(context) as Number).toDouble() }
            .reduceOrNull { a, b -> max(a, b) } ?: 0.0
    }
}
