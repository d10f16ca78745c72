package com.calreren.sdk.box

import com.calreren.sdk.box.params.BuiltinMode
import com.calreren.sdk.box.params.NodeAttribute
import com.calreren.sdk.box.params.ParamType
import com.calreren.sdk.box.params.SizeSpec
import com.calreren.sdk.parsers.ParseStack

/**
 * The measured height of a text box's text, wrapped to the width its parent offers it (the height
 * counterpart of FloatAttributeResolver).
 */
internal object TextHeightResolver : SizeSpec {
    override fun getType(): ParamType = BuiltinMode.INSTANCE

    override fun measure(node: ObservableNode, attr: NodeAttribute, context: ParseStack): Any? {
        val box = node as TextBox
        return box.measureText(box.buildTextStyle(context), BoxChainUtils.computeWidth(box.parent, context, box)).height
    }
}
