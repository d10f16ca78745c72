package com.calreren.sdk.ui;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.params.JGONodeAttributeKey;

import functions.ShareAction;
import runtime.Checks;

public final class SingleAttributeBinding implements BindingsBuilder {
    public final ImageBindTarget target;
    public final Box value;

    public SingleAttributeBinding(ImageBindTarget target, Box value) {
        this.target = target;
        this.value = value;
    }

    @Override // com.calreren.sdk.ui.BindingsBuilder
    public void applyAttributes(JGONodeAttributeKey[] attributes, ShareAction applier) {
        Checks.requireNonNullParam(applier, "applier");
        applier.invoke(this.target, this.value);
    }
}
