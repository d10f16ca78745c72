/*
 * Draws one scroll bar thumb rectangle during a drawWithContent pass. It takes the offset and
 * length from a metrics function such as VerticalThumbMetrics, and its opacity from an alpha State
 * that is read again on every pass.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.runtime.State as m2_2
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.Pair
import kotlin.jvm.internal.n_2
import u5.b_2

/**
 * alpha must hold a Number, or the cast in invoke throws. A null result from thumbOffsetAndLength
 * draws no thumb for that pass.
 */
internal class ScrollBarThumbDrawer(
    private val thumbOffsetAndLength: (DrawScope) -> Pair<Float, Float>?,
    private val vertical: Boolean,
    private val color: Long,
    private val alpha: m2_2<*>,
) : (DrawScope) -> Unit {

    override fun invoke(drawWithContent: DrawScope) {
        val drawScope = drawWithContent as ContentDrawScope
        // This runs before any alpha or length check, so it happens even on passes that draw no
        // thumb.
        drawScope.a()
        // Checking alpha first means the metrics function is not called at all while alpha is, for
        // example, 0f.
        if ((alpha.getValue() as Number).toFloat() > 0f) {
            val (offset, length) = thumbOffsetAndLength.invoke(drawWithContent) ?: return
            // A length below 1f, such as 0.4f, draws nothing.
            if (length >= 1f) {
                val m = ScrollBarThickness
                // The thumb runs along the right edge when vertical, along the bottom edge otherwise.
                // 112 marks the trailing draw parameters as defaulted.
                if (vertical) {
                    // The same M(m) result is subtracted from the edge coordinate and also used as
                    // the width, so the rectangle's far side lands exactly on that edge.
                    v.f_2.j(
                        drawWithContent,
                        color,
                        n_2.c(u.f_2.d(drawScope.g()) - drawScope.M(m), offset),
                        b_2.e(drawScope.M(m), length),
                        (alpha.getValue() as Number).toFloat(),
                        null,
                        112
                    )
                } else {
                    // This mirrors the vertical branch with the axes swapped: offset becomes x,
                    // and the thickness inset applies to y.
                    v.f_2.j(
                        drawWithContent,
                        color,
                        n_2.c(offset, u.f_2.b(drawScope.g()) - drawScope.M(m)),
                        b_2.e(length, drawScope.M(m)),
                        (alpha.getValue() as Number).toFloat(),
                        null,
                        112
                    )
                }
            }
        }
    }
}
