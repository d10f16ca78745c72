/*
 * Composable content for a slider drawn inside a BoxWithConstraints. It takes the position from
 * state.alpha and the enabled flag from state.visible2, and it resolves colors, range and steps
 * from the style. It then picks a modifier by orientation and hands everything, with
 * SliderValueChangeHandler as the change callback, to the call at the end. Reads of alpha and
 * visible2 make this content recompose when the handler or other code writes them.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.a0_2
import androidx.compose.ui.platform.LocalDensity
import com.calreren.sdk.box.JGOSliderBox
import com.calreren.sdk.box.SliderStyle
import com.calreren.sdk.ui.JGOSliderViewModel

internal class SliderBoxContent(
    val state: VisibilityViewState,
    val style: SliderStyle,
    val viewModel: JGOSliderViewModel,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        boxScope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int,
    ) {
        // dirty starts as the caller's flags. It gains a bit recording whether composer reports
        // boxScope as changed, but only when the caller left those bits zero.
        var dirty = changed
        if ((changed and 14) == 0) {
            dirty = dirty or if (composer.changed(boxScope)) 4 else 2
        }

        // When the masked flags match and the composer is skipping, the whole body is skipped and
        // the previous output is kept.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // alpha is used here as the slider position, and SliderValueChangeHandler writes the new
        // position back into it.
        val alpha = state.alpha.value
        val orientation = style.orientation
        // The orientation branch calls composer.consume in only one arm, so it is wrapped in its
        // own replaceable group. The matching endReplaceableGroup must run before the color and
        // slider calls.
        composer.startReplaceableGroup(1148027549)
        val modifier = when (orientation) {
            JGOSliderBox.Orientation.VERTICAL -> {
                // A vertical slider is sized from the constraints and rotated by -90 degrees
                val density = composer.consume(LocalDensity)
                val constraints = boxScope.b
                val sized = n0_2.f(
                    n0_2.j(Modifier, density.F(k0.a_2.g(constraints))),
                    density.F(k0.a_2.h(constraints))
                )
                boxScope.a(
                    a0_2.p(sized, 0.0f, -90.0f, null, false, 130815),
                    androidx.appcompat.widget.q_2.h
                )
            }
            // Horizontal sliders use the bare Modifier, with no sizing or rotation.
            JGOSliderBox.Orientation.HORIZONTAL -> Modifier
        }
        composer.endReplaceableGroup()

        // The thumb, minimum-track and maximum-track colors are resolved from the style on every
        // composition.
        val colors = androidx.compose.material.b_2.h(
            style.thumbColor.resolveColor(),
            style.minTrackColor.resolveColor(),
            style.maxTrackColor.resolveColor(),
            composer,
            1010
        )
        val valueRange = ab.d_2(style.minValue, style.maxValue)
        val steps = style.steps
        // The slider is still drawn when visible2 is false, only with enabled set to false.
        val enabled = state.visible2.value
        // A new SliderValueChangeHandler is built on each composition, always bound to the same
        // state and view model.
        androidx.compose.material.f0_2.a(
            alpha,
            SliderValueChangeHandler(state, viewModel),
            modifier,
            enabled,
            valueRange,
            steps,
            null,
            null,
            colors,
            composer,
            0,
            192
        )
    }
}
