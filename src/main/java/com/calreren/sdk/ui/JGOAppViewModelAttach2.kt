/*
 * Passes each new root screen to the app view's setRoot, called with the view as receiver.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.android.ui.compose.AppViewState

internal class JGOAppViewModelAttach2(
    private val view: AppViewState,
) : suspend (SystemBarThemeProvider) -> Unit
{
    override suspend fun invoke(root: SystemBarThemeProvider)
    {
        with(view) { setRoot(root) }
    }
}
