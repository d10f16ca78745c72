package androidx.compose.material.fork

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

/**
 * Material's ModalDrawer, forked so that the drawer can be narrower than the screen
 * (drawerWidth; Dp.Unspecified keeps Material's end padding) and so that the drawer's column
 * wraps its content. The layout itself is ModalDrawerWrapContentLambda.
 */
@Composable
fun ModalDrawerWrapContent(
    drawerContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    drawerState: DrawerState,
    gesturesEnabled: Boolean = true,
    drawerShape: Shape = MaterialTheme.shapes.large,
    drawerElevation: Dp = DrawerDefaults.Elevation,
    drawerBackgroundColor: Color = MaterialTheme.colors.surface,
    drawerContentColor: Color = contentColorFor(drawerBackgroundColor),
    drawerWidth: Dp = Dp.Unspecified,
    scrimColor: Color = DrawerDefaults.scrimColor,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val layout = ModalDrawerWrapContentLambda(
        drawerState, gesturesEnabled, scrimColor, drawerWidth, drawerShape, drawerBackgroundColor,
        drawerContentColor, drawerElevation, content, scope, drawerContent,
    )
    BoxWithConstraints(modifier.fillMaxSize()) {
        layout.invoke(this)
    }
}

/**
 * The dimmed layer between content and drawer. While the drawer is open, a tap on it (or the
 * accessibility click) calls onClose.
 */
@Composable
internal fun Scrim(
    open: Boolean,
    onClose: () -> Unit,
    fraction: () -> Float,
    color: Color,
) {
    val dismissDrawer = if (open) {
        Modifier
            .pointerInput(onClose) { scrimDismissDrawerSuspend(this, onClose) }
            .semantics(mergeDescendants = true, properties = ScrimSemanticsLambda(onClose))
    } else {
        Modifier
    }
    Canvas(
        Modifier
            .fillMaxSize()
            .then(dismissDrawer),
        onDraw = ScrimCanvasLambda(color, fraction),
    )
}
