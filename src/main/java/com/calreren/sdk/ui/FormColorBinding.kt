/*
 * Resolves the text box's color attribute against an empty parse stack and stores it in the view
 * state's colorScheme; the cast fails unless the target is a FormTextViewState.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.AbstractFormTextBox
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.ui.compose.FormTextViewState

internal object FormColorBinding : (ComposeFormBindTarget, AbstractFormTextBox) -> Unit {
    override fun invoke(target: ComposeFormBindTarget, dep: AbstractFormTextBox) {
        val color = dep.attributes.resolveColor(ParseStack.EMPTY)
        (target as FormTextViewState).colorScheme.value = color
    }
}
