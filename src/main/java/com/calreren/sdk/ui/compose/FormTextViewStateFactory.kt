package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGOTextFieldViewModel

/**
 * Factory used to create the equivalent [FormTextViewState].
 */
internal object FormTextViewStateFactory : (JGOTextFieldViewModel) -> FormTextViewState {
    /**
     * Each call builds a fresh FormTextViewState; no instance is cached or reused.
     */
    override fun invoke(model: JGOTextFieldViewModel) = FormTextViewState(model)
}
