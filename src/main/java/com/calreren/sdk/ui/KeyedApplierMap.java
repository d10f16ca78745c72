/*
 * BindingsBuilder that records an applier under each key it is registered for, creating a
 * LinkedHashSet for a key on its first use.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import runtime.Checks;

public final class KeyedApplierMap implements BindingsBuilder {
    public final Map map;

    public KeyedApplierMap(LinkedHashMap map) {
        this.map = map;
    }

    @Override // com.calreren.sdk.ui.BindingsBuilder
    public void applyAttributes(JGONodeAttributeKey[] attributes, Function2 applier) {
        Checks.requireNonNullParam(applier, "applier");
        for (JGONodeAttributeKey attribute : attributes) {
            // An applier registered twice for the same key is stored once, because sets drop
            // duplicates. An empty key array adds nothing, and a null array throws
            // NullPointerException in the loop.
            Set set = (Set) this.map.get(attribute);
            if (set == null) {
                set = new LinkedHashSet();
                this.map.put(attribute, set);
            }
            set.add(applier);
        }
    }
}
