package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGOPDFViewModel

/**
 * Factory used to create the equivalent [FlagsViewState].
 */
internal object FlagsViewStateFactory : (JGOPDFViewModel) -> FlagsViewState {
    /**
     * Each call builds a fresh FlagsViewState; no instance is cached or reused.
     */
    override fun invoke(extension: JGOPDFViewModel) = FlagsViewState(extension)
}
