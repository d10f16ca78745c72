/*
 * Passes each emitted view state to the app view's setLoadingIndicator, called with the view as
 * receiver.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.android.ui.compose.AppViewState

internal class JGOAppViewModelAttach1(
    private val view: AppViewState,
) : suspend (ViewState) -> Unit
{
    override suspend fun invoke(state: ViewState)
    {
        with(view) { setLoadingIndicator(state) }
    }
}
