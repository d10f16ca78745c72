/*
 * Per-node view state for a JGOTextFieldViewModel that adds text-field fields on top of the
 * inherited set. Two getters hand out existing fields under other names, so the same MutableState
 * object is reached both ways.
 */
package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.box.JGOEnterKeyHint;
import com.calreren.sdk.box.params.FontParams;
import com.calreren.sdk.box.params.TextInputConfiguration;
import com.calreren.sdk.ui.ComposeFormBindTarget;
import com.calreren.sdk.ui.JGOTextFieldViewModel;
import com.calreren.sdk.util.NamedColors;

public final class FormTextViewState extends ComposeViewState implements ComposeFormBindTarget {
    public final MutableState colorScheme = com.ibm.icu.impl.s_2.k1(NamedColors.TRANSPARENT);
    public final MutableState text = com.ibm.icu.impl.s_2.k1("");
    /**
     * isFocused starts FALSE, which is also the starting error flag, because getIsError returns
     * this same object. A write through either name changes both.
     */
    public final MutableState isFocused = com.ibm.icu.impl.s_2.k1(Boolean.FALSE);
    public final MutableState fontParams;
    public final MutableState selectedRange;
    public final MutableState textParams;
    public final MutableState enterKeyHint;
    /**
     * isEnabled3 starts TRUE while the inherited isEnabled starts FALSE. The two are separate
     * states.
     */
    public final MutableState isEnabled3;

    public FormTextViewState(JGOTextFieldViewModel viewModel) {
        super(viewModel);
        fontParams = com.ibm.icu.impl.s_2.k1(TextInputConfiguration.DEFAULT);
        selectedRange = com.ibm.icu.impl.s_2.k1(null);
        textParams = com.ibm.icu.impl.s_2.k1(FontParams.DEFAULT);
        // Starts at NONE, the constant FormTextSwitchMaps maps to 1.
        enterKeyHint = com.ibm.icu.impl.s_2.k1(JGOEnterKeyHint.NONE);
        isEnabled3 = com.ibm.icu.impl.s_2.k1(Boolean.TRUE);
    }

    /** The placeholder (a PlaceholderDescription, or null), as the bindings name it: held in selectedRange. */
    public final MutableState getPlaceholder() {
        return selectedRange;
    }

    /** Whether the input is invalid (FormFocusBinding), as the text field decoration reads it: held in isFocused. */
    @SuppressWarnings("unchecked")
    public final MutableState<Boolean> getIsError() {
        return (MutableState<Boolean>) isFocused;
    }
}
