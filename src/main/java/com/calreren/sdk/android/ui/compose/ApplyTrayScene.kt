/*
 * Installs or clears the tray scene from a coroutine in the view state's scope, holding its mutex
 * so changes don't overlap. A non-null scene is stored, then told its layout exists. Null closes
 * the drawer first, then drops the scene.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.material.ExperimentalMaterialApi
import com.calreren.sdk.ui.JGOTraySceneViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

@OptIn(ExperimentalMaterialApi::class)
private suspend fun AppViewState.applyTrayScene(scene: JGOTraySceneViewModel?) {
    mutex.withLock {
        if (scene != null) {
            trayScene.value = scene
            scene.onLayoutCreated()
        } else {
            // Close suspends until the drawer finishes closing, so the scene is cleared only after
            // the drawer has left the screen.
            drawerState.close()
            trayScene.value = null
        }
    }
}

/** Runs applyTrayScene in the view state's scope (AppViewState.setTrayScene, in Java). */
internal fun AppViewState.launchApplyTrayScene(scene: JGOTraySceneViewModel?) {
    scope.launch { applyTrayScene(scene) }
}
