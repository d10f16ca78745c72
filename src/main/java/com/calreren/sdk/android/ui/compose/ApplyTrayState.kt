/*
 * Opens or closes the drawer from a coroutine launched in the view state's scope. It holds the
 * same mutex as tray scene changes, so the two never run at once.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

@OptIn(ExperimentalMaterialApi::class)
private suspend fun AppViewState.applyTrayState(open: Boolean) {
    mutex.withLock {
        if (open) {
            drawerState.open()
        } else {
            drawerState.close()
        }
    }
}

/** Runs applyTrayState in the view state's scope (AppViewState.setTrayState, in Java). */
internal fun AppViewState.launchApplyTrayState(open: Boolean) {
    scope.launch { applyTrayState(open) }
}
