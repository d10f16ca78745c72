package com.calreren.sdk.box

import com.calreren.sdk.box.params.BuiltinMode
import com.calreren.sdk.box.params.NodeAttribute
import com.calreren.sdk.box.params.ParamType
import com.calreren.sdk.box.params.SizeSpec
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.ui.compose.ComposeTextMeasurer
import com.calreren.sdk.ui.compose.toTextStyle
import textlayout.layoutParagraph

object TextLineHeightExpression : SizeSpec {
    override val type: ParamType = BuiltinMode

    override fun measure(
        node: ObservableNode,
        attr: NodeAttribute,
        context: ParseStack
    ): Any {
        val box = node as AbstractFormTextBox
        // When the flag is false the cached value is returned. The cast throws if that value is
        // null or not a Float.
        if (box.isVisible(context)) {
            val res = with(box.params.host.environment) {
                // evaluated only for its side effects, the result is unused
                scaleFactor.evaluate(context)
                val listener = textMeasurer
                val fontParams = box.sizeParams.evaluate(context)
                // Throws if the environment's text measurer isn't a ComposeTextMeasurer.
                val measurer = listener as ComposeTextMeasurer
                val density = kotlin.jvm.internal.n_2.a(measurer.context)
                val style = fontParams.toTextStyle()

                // The laid-out height is divided by the screen density and rounded up. For
                // example, 57 / 2.75 = 20.73, which gives 21.0.
                kotlin.math.ceil(
                    layoutParagraph(
                        Int.MAX_VALUE,
                        kotlinx.coroutines.e0_2.c(kotlin.math.ceil(10000.0f).toInt(), 0, 13),
                        style,
                        measurer.fontFamilyResolver,
                        kotlin.jvm.internal.n_2.a(measurer.context),
                        "AgpjZ",
                        emptyList(),
                        emptyList(),
                        false,
                    ).height / density.density
                ).toFloat()
            }
            return res
        } else {
            return (attr.cachedValue as Float)
        }
    }
}
