package com.calreren.sdk.box

import android.content.res.Resources
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import com.calreren.sdk.box.params.BuiltinMode
import com.calreren.sdk.box.params.NodeAttribute
import com.calreren.sdk.box.params.ParamType
import com.calreren.sdk.box.params.SizeSpec
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.ui.compose.ComposeTextMeasurer
import com.calreren.sdk.util.NamedColors

object TextLineHeightExpression : SizeSpec {
    override fun getType(): ParamType = BuiltinMode.INSTANCE

    override fun measure(
        node: ObservableNode,
        attr: NodeAttribute,
        context: ParseStack
    ): Any {
        val box = node as AbstractFormTextBox
        // When the flag is false the cached value is returned. The cast throws if that value is
        // null or not a Float.
        if (box.isVisible(context)) {
            // Throws if the scene's text measurer isn't a ComposeTextMeasurer.
            val measurer = box.params.scene.context.layoutMeasurement as ComposeTextMeasurer
            val fontParams = box.sizeParams.resolve(context)
            val metrics = Resources.getSystem()
            val density = Density(metrics.displayMetrics.density, metrics.configuration.fontScale)
            // One line of sample text in the field's font, laid out at most 10000 px wide. The
            // laid-out height is divided by the screen density and rounded up. For example,
            // 57 / 2.75 = 20.73, which gives 21.0.
            val res = kotlin.math.ceil(
                measurer.layoutText(
                    TextParams("AgpjZ", false, fontParams, TextAlign.LEFT, TextDecoration.NONE, 0.0, 0.0, NamedColors.BLACK),
                    density,
                    Constraints(maxWidth = 10000),
                ).height / density.density
            ).toFloat()
            return res
        } else {
            return (attr.cachedValue as Float)
        }
    }
}
