/*
 * Passes each tray scene, or null, to the app view's setTrayScene, called with the view as
 * receiver.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.android.ui.compose.AppViewState

internal class JGOAppViewModelAttach4(
    private val view: AppViewState,
) : suspend (JGOTraySceneViewModel?) -> Unit
{
    override suspend fun invoke(trayScene: JGOTraySceneViewModel?)
    {
        with(view) { setTrayScene(trayScene) }
    }
}
