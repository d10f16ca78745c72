package com.calreren.sdk.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import com.calreren.sdk.box.params.Corners
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calreren.sdk.ui.AbsoluteLayout
import com.calreren.sdk.ui.Applier
import com.calreren.sdk.ui.BorderParams
import com.calreren.sdk.ui.Edges
import com.calreren.sdk.ui.FixedSize
import com.calreren.sdk.ui.JGOLayoutGravity
import com.calreren.sdk.ui.LifecycleListener
import com.calreren.sdk.ui.RelativeLayout2
import com.calreren.sdk.ui.RootSceneViewModel
import com.calreren.sdk.ui.SystemBarThemeProvider
import com.calreren.sdk.ui.UiNode
import com.calreren.sdk.ui.ViewState
import com.calreren.sdk.util.HexColor

/**
 * What every layer renderer shares: the view state bound to a box while the layer is in
 * composition, the modifier that places a layer by its layout, and the entry points of the scene
 * tree (root, node, loading overlay).
 */
object ComposeLayerHelpers {

    /**
     * The view state of a layer, made once per view model by factory. The box writes its
     * attributes into it (Applier.apply) as it is made, so the layer's first measure has its size
     * (a replica first drawn during a scroll), and stops when the layer leaves (RememberViewStateEffect).
     */
    @Composable
    fun <VM : Applier, S : LifecycleListener> rememberLayerState(viewModel: VM, factory: (VM) -> S): S {
        val state = remember(viewModel) { factory(viewModel).also(viewModel::apply) }
        DisposableEffect(viewModel, state, effect = RememberViewStateEffect(viewModel))
        return state
    }

    /** Renders one box of the scene tree with the layer of its type. */
    @Composable
    fun NodeContent(node: UiNode?) {
        renderNode(node)
    }

    /**
     * The root of the screen: the root scene's box tree, cross-faded when the root changes. A
     * splash (or no root yet) shows nothing here; the window background shows through.
     */
    @Composable
    fun RootLayout(root: SystemBarThemeProvider?) {
        AnimatedContent(
            targetState = root,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "root",
        ) { target ->
            if (target is RootSceneViewModel) {
                Box(Modifier.fillMaxSize()) {
                    CalrerenRootLambda1(this, target)
                }
            }
        }
    }

    /** The root in its lowered form, as the restart lambda CalrerenRootContent calls it. */
    fun `CalrerenRoot$builtin_deps`(rootViewModel: SystemBarThemeProvider?, inv: Composer, changed: Int) {
        invokeComposable(inv) { RootLayout(rootViewModel) }
    }

    /** The loading overlay over the whole screen: hidden, or shown with its message. */
    @Composable
    fun LoadingIndicator(indicator: ViewState) {
        CalrerenLoadingOverlay(indicator)
    }

    /** Edges in dp as Compose padding. */
    fun toPaddingValues(edges: Edges): PaddingValues =
        PaddingValues(start = edges.left.dp, top = edges.top.dp, end = edges.right.dp, bottom = edges.bottom.dp)

    /** A pair of layout gravities (horizontal, vertical) as a Compose alignment. */
    fun toAlignment(horizontal: JGOLayoutGravity, vertical: JGOLayoutGravity): Alignment =
        BiasAlignment(bias(horizontal), bias(vertical))

    private fun bias(gravity: JGOLayoutGravity): Float = when (gravity) {
        JGOLayoutGravity.START -> -1f
        JGOLayoutGravity.MIDDLE -> 0f
        JGOLayoutGravity.END -> 1f
    }

    /**
     * Places and decorates a layer from its view state (as JGOViewBindings fills it): position and
     * size from the layout in content (absolute: x, y, width, height; relative: margins and fixed
     * sizes), then opacity (scale), elevation (rotation), rounded corners (padding), background,
     * the press action of a pressable box (isEnabled) with its overlay colour (colors) while pressed,
     * the borders (error, BordersDrawer), and last the layout's padding.
     */
    @Composable
    fun layerModifier(state: ComposeViewState): Modifier = layerModifier(Modifier, state)

    fun layerModifier(base: Modifier, state: ComposeViewState): Modifier {
        var modifier = base
        val padding: Edges? = when (val layout = state.content.value) {
            is AbsoluteLayout -> {
                modifier = modifier
                    .offset(layout.x.dp, layout.y.dp)
                    .size(layout.width.dp, layout.height.dp)
                layout.padding
            }
            is RelativeLayout2 -> {
                modifier = modifier.padding(
                    start = layout.margin.left.dp,
                    top = layout.margin.top.dp,
                    end = layout.margin.right.dp,
                    bottom = layout.margin.bottom.dp,
                )
                (layout.width as? FixedSize)?.let { modifier = modifier.width(it.value.dp) }
                (layout.height as? FixedSize)?.let { modifier = modifier.height(it.value.dp) }
                layout.padding
            }
            else -> null
        }
        val corners = state.padding.value as? Corners
        val shape = if (corners == null) {
            RectangleShape
        } else {
            RoundedCornerShape(corners.topLeft.dp, corners.topRight.dp, corners.bottomRight.dp, corners.bottomLeft.dp)
        }
        val opacity = (state.scale.value as? Number)?.toFloat() ?: 1f
        if (opacity < 1f) {
            modifier = modifier.alpha(opacity.coerceAtLeast(0f))
        }
        val elevation = (state.rotation.value as? Number)?.toFloat() ?: 0f
        if (elevation > 0f) {
            modifier = modifier.shadow(elevation.dp, shape)
        }
        if (corners != null) {
            modifier = modifier.clip(shape)
        }
        val background = state.background.value as? HexColor
        if (background != null && background.alpha() != 0) {
            modifier = modifier.background(background.toColor(), shape)
        }
        // A pressable box runs its press action (Box.onPress) on a click, its overlay colour over it while pressed.
        if (state.isEnabled.value == true) {
            modifier = modifier.composed {
                val interactions = remember { MutableInteractionSource() }
                val pressed = interactions.collectIsPressedAsState().value
                val overlay = state.getColors()
                Modifier.drawWithContent {
                    drawContent()
                    if (pressed) drawRect(overlay.toColor())
                }.clickable(interactions, LocalIndication.current, onClick = CommonModifierPressAction(state))
            }
        }
        val borders = state.error.value as? BorderParams
        if (borders != null && (borders.left > 0f || borders.top > 0f || borders.right > 0f || borders.bottom > 0f)) {
            modifier = modifier.drawWithContent(BordersDrawer(borders, false, corners ?: Corners(0f, 0f, 0f, 0f), 1.0))
        }
        if (padding != null) {
            modifier = modifier.padding(toPaddingValues(padding))
        }
        return modifier
    }
}
