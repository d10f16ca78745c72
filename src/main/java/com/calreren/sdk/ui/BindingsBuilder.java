/*
 * Registration contract: links a set of attribute keys to an applier that is invoked with a view
 * and a binding.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface BindingsBuilder<B, V> {
    void applyAttributes(JGONodeAttributeKey[] attributes, Function2<? super V, ? super B, Unit> applier);
}
