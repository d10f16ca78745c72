/*
 * Lays out a modal drawer inside a constrained box: main content at the bottom, a scrim above it
 * and the drawer surface on top, all within one horizontally swipeable box. The swipeable state in
 * drawerState drives all of it: its offset places the drawer and sets the scrim fraction, and its
 * current value decides whether drawer taps are blocked and whether dismiss actions exist. Closing
 * from the scrim or accessibility launches launchSettleDrawer in the captured scope.
 */
package androidx.compose.material.fork

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/**
 * @suppress
 */
@OptIn(ExperimentalMaterialApi::class)
internal class ModalDrawerWrapContentLambda(
    private val drawerState: DrawerState,
    private val gesturesEnabled: Boolean,
    private val scrimColor: Color,
    private val drawerWidth: Dp,
    private val drawerShape: Shape,
    private val drawerBackgroundColor: Color,
    private val drawerContentColor: Color,
    private val drawerElevation: Dp,
    private val content: @Composable () -> Unit,
    private val scope: CoroutineScope,
    private val drawerContent: @Composable (ColumnScope.() -> Unit),
) {

  @Composable
  operator fun invoke(scope: BoxWithConstraintsScope) {
    val modalDrawerConstraints = scope.constraints
    // The anchors and the scrim fraction are built from maxWidth, so an unbounded width is
    // rejected before anything is laid out.
    if (!modalDrawerConstraints.hasBoundedWidth) {
        throw IllegalStateException("Drawer shouldn't have infinite width")
    }

    val minValue = -modalDrawerConstraints.maxWidth.toFloat()
    val maxValue = 0f
    // Closed sits one full container width before Open; with maxWidth 1080 px the anchors are
    // -1080f and 0f.
    val anchors = mapOf(minValue to DrawerValue.Closed, 0f to DrawerValue.Open)
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // While the drawer is open, taps on it are consumed here
    val blockClicks = if (drawerState.swipeableState.currentValue == DrawerValue.Open) {
        // Keyed on Unit, so the tap detector is not restarted by recomposition while the drawer
        // stays open.
        Modifier.pointerInput(Unit) { blockClicksSuspend(this) }
    } else {
        Modifier
    }
    // Swiping sits on the outer box, so drags over the content, scrim or drawer all move the same
    // state.
    Box(
        Modifier.swipeable(
            state = drawerState.swipeableState,
            anchors = anchors,
            orientation = Orientation.Horizontal,
            enabled = gesturesEnabled,
            reverseDirection = isRtl,
            thresholds = DrawerValueAnchorsLambda,
            velocityThreshold = DrawerVelocityThreshold,
        )
    ) {
        Box {
            content()
        }
        // Drawn after the content so it covers it; with anchors -1080f and 0f an offset of -270
        // gives fraction 0.75, and coerceIn clamps any overshoot.
        Scrim(
            open = drawerState.swipeableState.currentValue == DrawerValue.Open,
            onClose = { launchSettleDrawer(drawerState, this@ModalDrawerWrapContentLambda.scope) },
            fraction = {
                ((drawerState.swipeableState.offset.value - minValue) / (maxValue - minValue)).coerceIn(0f, 1f)
            },
            color = scrimColor,
        )
        Surface(
            modifier = with(LocalDensity.current) {
                // The incoming minimum and maximum heights are converted to dp with the current
                // density before n0_2.e receives them.
                n0_2.e(n0_2.p(), modalDrawerConstraints.minHeight.toDp(), modalDrawerConstraints.maxHeight.toDp())
            }
                .offset { IntOffset(drawerState.swipeableState.offset.value.roundToInt(), 0) }
                // Without a width the default end padding is used, else the rest of the width beside the drawer
                .padding(
                    end = if (drawerWidth.value.isNaN()) {
                        EndDrawerPadding
                    } else {
                        // For example, a 400 dp container with a 300 dp drawer width gets 100 dp
                        // of end padding.
                        with(LocalDensity.current) { modalDrawerConstraints.maxWidth.toDp() } - drawerWidth
                    }
                )
                .semantics {
                    paneTitle = "Navigation menu"
                    // The dismiss action is exposed only while the drawer is open; returning true
                    // reports it as handled.
                    if (drawerState.swipeableState.currentValue == DrawerValue.Open) {
                        dismiss {
                            launchSettleDrawer(drawerState, this@ModalDrawerWrapContentLambda.scope)
                            true
                        }
                    }
                },
            shape = drawerShape,
            color = drawerBackgroundColor,
            contentColor = drawerContentColor,
            elevation = drawerElevation,
        ) {
            // blockClicks is chained onto the column, so taps on drawer content are consumed only
            // in the Open state.
            Column(n0_2.a(n0_2.p()).then(blockClicks), content = drawerContent)
        }
    }
  }

}
