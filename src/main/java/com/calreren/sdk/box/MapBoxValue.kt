package com.calreren.sdk.box

import com.calreren.sdk.box.params.BuiltinMode
import com.calreren.sdk.box.params.NodeAttribute
import com.calreren.sdk.box.params.ParamType
import com.calreren.sdk.box.params.SizeSpec
import com.calreren.sdk.parsers.ParseStack

/**
 * The children layout of a flex box: the bounds of each visible child, laid out in the box's inner
 * width and height.
 */
internal object MapBoxValue : SizeSpec {
    override fun getType(): ParamType = BuiltinMode.INSTANCE

    override fun measure(node: ObservableNode, attr: NodeAttribute, context: ParseStack): Any? {
        val box = node as JGOFlexBox
        return box.calculateFlexLayout(
            box.boundsAttrs.innerWidth.evaluate<Float>(context),
            box.boundsAttrs.innerHeight.evaluate<Float>(context),
            context,
            null
        ).second
    }
}
