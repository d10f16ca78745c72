package com.calreren.sdk.ui.compose

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import com.calreren.sdk.box.SliderStyle
import com.calreren.sdk.box.SwitchStyle
import com.calreren.sdk.ui.JGOSliderViewModel
import com.calreren.sdk.ui.JGOSwitchViewModel

/**
 * The layer of a slider box: once its style is bound, a box of the layer's size whose content
 * (SliderBoxContent, a lowered composable) draws the material slider.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun sliderLayer(viewModel: JGOSliderViewModel) {
    val state = ComposeLayerHelpers.rememberLayerState(viewModel, VisibilityViewStateFactory)
    if (!state.isVisible()) return
    val style = state.image.value as? SliderStyle ?: return
    BoxWithConstraints(
        ComposeLayerHelpers.layerModifier(state),
        content = SliderBoxContent(state, style, viewModel) as @Composable BoxWithConstraintsScope.() -> Unit,
    )
}

/**
 * The layer of a switch box: once its colours are bound (a SwitchStyle), a box of the layer's size
 * whose content (SwitchBoxContent, a lowered composable) draws the material switch.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun switchLayer(viewModel: JGOSwitchViewModel) {
    val state = ComposeLayerHelpers.rememberLayerState(viewModel, ToggleViewStateFactory)
    if (!state.isVisible()) return
    val style = state.label.value as? SwitchStyle ?: return
    BoxWithConstraints(
        ComposeLayerHelpers.layerModifier(state),
        content = SwitchBoxContent(state, style, viewModel) as @Composable BoxWithConstraintsScope.() -> Unit,
    )
}

/** sliderLayer in its lowered form, as the restart lambda SliderLayerContent calls it. */
fun JGOSliderLayer(viewModel: JGOSliderViewModel, composer: Composer, changed: Int) {
    invokeComposable(composer) { sliderLayer(viewModel) }
}

/** switchLayer in its lowered form, as the restart lambda SwitchLayerContent calls it. */
fun JGOSwitchLayer(viewModel: JGOSwitchViewModel, composer: Composer, changed: Int) {
    invokeComposable(composer) { switchLayer(viewModel) }
}
