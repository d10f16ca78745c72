package com.calreren.sdk.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.calreren.sdk.ui.RadialGradientParameters
import com.calreren.sdk.ui.SceneBoxHost

/**
 * The layer of a radial gradient box: the box decoration filled with a radial gradient from the
 * start colour at the origin (in dp from the box's top left) to the end colour at the radius (dp).
 * A radius of 0 or less draws no gradient.
 */
@Composable
fun radialGradientLayer(viewModel: SceneBoxHost) {
    val state = ComposeLayerHelpers.rememberLayerState(viewModel, RadialGradientViewStateFactory)
    if (!state.isVisible()) return
    val params = state.value.value as? RadialGradientParameters
    val fill = if (params == null || params.radius <= 0f) {
        Modifier
    } else {
        Modifier.drawBehind {
            drawRect(
                Brush.radialGradient(
                    listOf(params.startColor.toColor(), params.endColor.toColor()),
                    center = Offset(params.start.x.dp.toPx(), params.start.y.dp.toPx()),
                    radius = params.radius.dp.toPx(),
                ),
            )
        }
    }
    Box(ComposeLayerHelpers.layerModifier(state).then(fill))
}

/** radialGradientLayer in its lowered form, as the restart lambda RadialGradientLayerContent calls it. */
fun JGORadialGradientLayer(viewModel: SceneBoxHost, composer: Composer, changed: Int) {
    invokeComposable(composer) { radialGradientLayer(viewModel) }
}
