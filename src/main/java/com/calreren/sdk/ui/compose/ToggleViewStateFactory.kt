package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGOSwitchViewModel

/**
 * Factory used to create the equivalent [ToggleViewState].
 */
internal object ToggleViewStateFactory : (JGOSwitchViewModel) -> ToggleViewState {
    /**
     * Each call builds a fresh ToggleViewState; no instance is cached or reused.
     */
    override fun invoke(model: JGOSwitchViewModel) = ToggleViewState(model)
}
