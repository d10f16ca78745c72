/*
 * Text form field that is never enabled; it binds to a FormFieldBinding and keeps the parent's
 * validation and submit behavior.
 */
package com.calreren.sdk.box;

public final class ReadOnlyFormTextBox extends AbstractFormTextBox implements com.calreren.sdk.ui.JGOTextFieldViewModel {
    protected ReadOnlyFormTextBox() {
        super(null);
    }

    public ReadOnlyFormTextBox(BoxParameters params) {
        super(params);
    }

    @Override
    public final void apply(com.calreren.sdk.ui.LifecycleListener boxBinding) {
        // Any binding other than a FormFieldBinding makes this cast fail.
        com.calreren.sdk.ui.FormFieldBinding binding = (com.calreren.sdk.ui.FormFieldBinding) boxBinding;
        util.KotlinHelpers.checkParamNotNull(binding, "view");
        BoxViewBinder.bind(this, binding);
    }

    @Override
    public final boolean isEnabled2() {
        return false;
    }
}
