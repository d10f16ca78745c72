/*
 * Copies the text box's isEnabled() result into the view state's isEnabled flag, casting the
 * target to FormTextViewState.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.AbstractFormTextBox
import com.calreren.sdk.ui.compose.FormTextViewState

internal object FormEnabledBinding : (ComposeFormBindTarget, AbstractFormTextBox) -> Unit {
    override fun invoke(target: ComposeFormBindTarget, dep: AbstractFormTextBox) {
        (target as FormTextViewState).isEnabled.value = dep.isEnabled()
    }
}
