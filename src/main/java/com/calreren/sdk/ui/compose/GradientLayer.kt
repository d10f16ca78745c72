package com.calreren.sdk.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import com.calreren.sdk.box.`JGOGradientBox$Angle`
import com.calreren.sdk.ui.GradientParameters
import com.calreren.sdk.ui.UiDismissable

/**
 * The layer of a linear gradient box: the box decoration (layerModifier) filled with the gradient
 * of its GradientParameters, from the start colour to the end colour along the box's angle. Before
 * the first binding (no parameters) only the decoration shows.
 */
@Composable
fun gradientLayer(viewModel: UiDismissable) {
    val state = ComposeLayerHelpers.rememberLayerState(viewModel, GradientBoxStateFactory)
    if (!state.isVisible()) return
    val params = state.params.value as? GradientParameters
    val fill = if (params == null) {
        Modifier
    } else {
        Modifier.drawBehind {
            val (start, end) = gradientEnds(params.gradientAngle, size)
            drawRect(Brush.linearGradient(listOf(params.startColor.toColor(), params.endColor.toColor()), start, end))
        }
    }
    Box(ComposeLayerHelpers.layerModifier(state).then(fill))
}

/** The start and end points of a gradient running in the given direction across a box of this size. */
internal fun gradientEnds(angle: `JGOGradientBox$Angle`?, size: Size): Pair<Offset, Offset> {
    val w = size.width
    val h = size.height
    return when (angle) {
        `JGOGradientBox$Angle`.GRADIENT_ANGLE_UP -> Offset(0f, h) to Offset(0f, 0f)
        `JGOGradientBox$Angle`.GRADIENT_ANGLE_DOWN, null -> Offset(0f, 0f) to Offset(0f, h)
        `JGOGradientBox$Angle`.GRADIENT_ANGLE_LEFT -> Offset(w, 0f) to Offset(0f, 0f)
        `JGOGradientBox$Angle`.GRADIENT_ANGLE_RIGHT -> Offset(0f, 0f) to Offset(w, 0f)
        `JGOGradientBox$Angle`.GRADIENT_ANGLE_TOPLEFT_BOTTOMRIGHT -> Offset(0f, 0f) to Offset(w, h)
        `JGOGradientBox$Angle`.GRADIENT_ANGLE_TOPRIGHT_BOTTOMLEFT -> Offset(w, 0f) to Offset(0f, h)
        `JGOGradientBox$Angle`.GRADIENT_ANGLE_BOTTOMLEFT_TOPRIGHT -> Offset(0f, h) to Offset(w, 0f)
        `JGOGradientBox$Angle`.GRADIENT_ANGLE_BOTTOMRIGHT_TOP_LEFT -> Offset(w, h) to Offset(0f, 0f)
    }
}

/** gradientLayer in its lowered form, as the restart lambda GradientLayerContent calls it. */
fun JGOGradientLayer(viewModel: UiDismissable, composer: Composer, changed: Int) {
    invokeComposable(composer) { gradientLayer(viewModel) }
}
