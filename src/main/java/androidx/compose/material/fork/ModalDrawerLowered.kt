package androidx.compose.material.fork

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * ModalDrawerWrapContent in its lowered form (explicit composer and changed flags), as the
 * restart lambda ModalDrawerWrapContentCaller calls it. Every argument arrives resolved, so the
 * default bits are not needed.
 */
internal fun ModalDrawerWrapContent(
    drawerContent: @Composable (ColumnScope.() -> Unit),
    modifier: Modifier,
    drawerState: DrawerState,
    gesturesEnabled: Boolean,
    drawerShape: Shape,
    drawerElevation: Dp,
    drawerBackgroundColor: Color,
    drawerContentColor: Color,
    drawerWidth: Dp,
    scrimColor: Color,
    content: @Composable () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaultBits: Int,
) {
    invokeComposable(composer) {
        ModalDrawerWrapContent(
            drawerContent = drawerContent,
            modifier = modifier,
            drawerState = drawerState,
            gesturesEnabled = gesturesEnabled,
            drawerShape = drawerShape,
            drawerElevation = drawerElevation,
            drawerBackgroundColor = drawerBackgroundColor,
            drawerContentColor = drawerContentColor,
            drawerWidth = drawerWidth,
            scrimColor = scrimColor,
            content = content,
        )
    }
}

/** Scrim in its lowered form, as the restart lambda ScrimCallerLambda calls it. */
internal fun Scrim(
    open: Boolean,
    onClose: () -> Unit,
    fraction: () -> Float,
    color: Color,
    composer: Composer,
    changed: Int,
) {
    invokeComposable(composer) {
        Scrim(open = open, onClose = onClose, fraction = fraction, color = color)
    }
}
