/*
 * Builds the main screen inside a box with constraints. A modal drawer showing the tray scene
 * wraps the root layout, and the loading indicator is composed after it. A navigation bar scrim is
 * added when the layout doesn't extend under the bar. Drawer gestures follow the tray visibility
 * flag. The drawer width comes from the scene, or stays unspecified when there is no scene. Two
 * effects clear keyboard focus: one when the drawer starts to open, and one each time the root
 * changes.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.fork.ModalDrawerWrapContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.packedValue
import com.calreren.sdk.ui.compose.ComposeLayerHelpers

@Suppress("LongMethod", "CyclomaticComplexMethod")
@OptIn(ExperimentalMaterialApi::class)
@Composable internal fun JGOMainComposeLayout.BoxWithConstraintsContent(
    boxScope: BoxWithConstraintsScope,
    appViewState: AppViewState,
) {
    rootLayoutSideEffects(boxScope.constraints.packedValue(), currentComposer, 0)
    ModalDrawerWrapContent(
        drawerContent = {
            drawerContent(appViewState.trayScene.value, currentComposer, 0)
        },
        drawerState = appViewState.drawerState,
        gesturesEnabled = appViewState.isTrayVisible.value,
        drawerWidth = appViewState.trayScene.value?.width?.let { Dp(it) } ?: Dp.Unspecified,
    ) {
        ComposeLayerHelpers.RootLayout(appViewState.root.value)
    }

    ComposeLayerHelpers.LoadingIndicator(appViewState.loadingIndicator.value)

    // soft navigation bar
    val root = appViewState.root.value
    if (!extendsIntoNavBar && root != null) {
        navBarScrim(boxScope, root.navigationBarTheme, currentComposer, 0)
    }

    // we need to dismiss the keyboard when certain events happen, namely
    // .. the user opens the tray
    // .. the user navigates to a new page
    val focusManager = LocalFocusManager.current
    LaunchedEffect(appViewState.drawerState) {
        // This watches the target value, not the current one, so focus clears as soon as an open
        // begins rather than after the animation.
        snapshotFlow { appViewState.drawerState.targetValue == DrawerValue.Open }
            .collect { isOpening ->
                if (isOpening)
                    focusManager.clearFocus()
            }
    }
    LaunchedEffect(Unit) {
        // snapshotFlow also emits the current root when collection starts, so focus is also
        // cleared once at launch.
        snapshotFlow { appViewState.root.value }.collect {
            focusManager.clearFocus()
        }
    }
}
