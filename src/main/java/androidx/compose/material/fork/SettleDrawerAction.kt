/*
 * Starts settle on the drawer state in a new coroutine, so the caller does not suspend.
 */
package androidx.compose.material.fork

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * @suppress
 */
internal fun launchSettleDrawer(drawerState: DrawerState, scope: CoroutineScope) {
    scope.launch { drawerState.settle() }
}
