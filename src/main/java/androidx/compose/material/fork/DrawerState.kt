package androidx.compose.material.fork

import androidx.compose.animation.core.TweenSpec
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.dp

/** Offset speed above which a fling settles the drawer in the fling's direction. */
internal val DrawerVelocityThreshold = 400.dp

/** Room left beside the drawer when no drawer width is given. */
internal val EndDrawerPadding = 56.dp

/** The open and close animation. */
private val AnimationSpec = TweenSpec<Float>(durationMillis = 256)

/**
 * State of the forked modal drawer: Material's DrawerState on top of a SwipeableState that the
 * forked layout drives itself.
 */
@OptIn(ExperimentalMaterialApi::class)
@Stable
class DrawerState @JvmOverloads constructor(
    initialValue: DrawerValue,
    private val confirmStateChange: (DrawerValue) -> Boolean = DrawerStateConfirmLambda,
) {
    val swipeableState = SwipeableState(initialValue, AnimationSpec, confirmStateChange)

    val currentValue: DrawerValue
        get() = swipeableState.currentValue

    /** The value the drawer is moving to, or the current value when it is at rest. */
    val targetValue: DrawerValue
        get() = swipeableState.targetValue

    val isOpen: Boolean
        get() = currentValue == DrawerValue.Open

    val isClosed: Boolean
        get() = currentValue == DrawerValue.Closed

    val isAnimationRunning: Boolean
        get() = swipeableState.isAnimationRunning

    suspend fun open() = swipeableState.animateTo(DrawerValue.Open, AnimationSpec)

    suspend fun close() = swipeableState.animateTo(DrawerValue.Closed, AnimationSpec)

    /** Brings the drawer to rest closed, as a dismiss (scrim tap or accessibility action) asks. */
    suspend fun settle() {
        if (confirmStateChange(DrawerValue.Closed)) {
            close()
        }
    }
}
