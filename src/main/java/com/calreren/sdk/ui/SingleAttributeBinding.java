/*
 * BindingsBuilder that applies at once: each applyAttributes call invokes the applier one time
 * with the stored target and box.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.params.JGONodeAttributeKey;

import kotlin.jvm.functions.Function2;
import runtime.Checks;

public final class SingleAttributeBinding implements BindingsBuilder {
    public final ImageBindTarget target;
    public final Box value;

    public SingleAttributeBinding(ImageBindTarget target, Box value) {
        this.target = target;
        this.value = value;
    }

    @Override // com.calreren.sdk.ui.BindingsBuilder
    public void applyAttributes(JGONodeAttributeKey[] attributes, Function2 applier) {
        Checks.requireNonNullParam(applier, "applier");
        // The key array is not read, so an empty or null array still runs the applier once.
        applier.invoke(this.target, this.value);
    }
}
