/*
 * Passes each Boolean tray state to the app view's setTrayState, called with the view as receiver.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.android.ui.compose.AppViewState

internal class JGOAppViewModelAttach3(
    private val view: AppViewState,
) : suspend (Boolean) -> Unit
{
    override suspend fun invoke(trayState: Boolean)
    {
        with(view) { setTrayState(trayState) }
    }
}
