/*
 * Composable content for a switch inside a BoxWithConstraints. It reads checked and enabled from
 * the toggle state and builds colors from the style's on and off thumb and track colors. It then
 * passes them, with SwitchValueChangeHandler as the change callback, to the call at the end.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import com.calreren.sdk.box.SwitchStyle
import com.calreren.sdk.ui.JGOSwitchViewModel

internal class SwitchBoxContent(
    val state: ToggleViewState,
    val style: SwitchStyle,
    val viewModel: JGOSwitchViewModel,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(
        boxScope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int,
    ) {
        // boxScope is never read in this body, so unlike SliderBoxContent no change bit is
        // computed for it. Only the caller's flags and the composer's skipping state decide
        // whether the body is skipped.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val checked = state.checked.value
        // All four colors are resolved again on every composition that is not skipped.
        val onThumbColor = style.onThumbColor.resolveColor()
        val offThumbColor = style.offThumbColor.resolveColor()
        val colors = androidx.compose.material.b_2.g(
            onThumbColor,
            style.onTrackColor.resolveColor(),
            offThumbColor,
            style.offTrackColor.resolveColor(),
            composer,
            996
        )
        // The handler passed below is rebuilt on each composition, bound to the same state and
        // view model.
        val enabled = state.enabled.value
        androidx.compose.material.m0_2.a(
            checked,
            SwitchValueChangeHandler(state, viewModel),
            null,
            enabled,
            null,
            colors,
            composer,
            0,
            20
        )
    }
}
