/*
 * Replaces the view state with HiddenState whenever the root screen is a JGOSplash, and keeps the
 * given state for any other root.
 */
package com.calreren.sdk.ui

internal object JGOAppViewModelLoadingState1 : suspend (ViewState, SystemBarThemeProvider) -> ViewState
{
    override suspend fun invoke(
        state: ViewState,
        root: SystemBarThemeProvider,
    ): ViewState
    {
        return if (root is JGOSplash) HiddenState.INSTANCE else state
    }
}
