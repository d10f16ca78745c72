/*
 * Builds an attribute-key-to-appliers map by running the given function once, during construction,
 * against a KeyedApplierMap that writes into a fresh LinkedHashMap.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import runtime.Checks;

public final class KeyedApplierBuilder<B, V> {
    public final Function1 fn;
    public final LinkedHashMap map;

    public KeyedApplierBuilder(Function1 fn) {
        Checks.requireNonNullParam(fn, "fn");
        this.fn = fn;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // fn runs before this.map is assigned, so it must register only through the builder it
        // receives. LinkedHashMap keeps keys in the order they were first registered.
        fn.invoke(new KeyedApplierMap(linkedHashMap));
        this.map = linkedHashMap;
    }

    /** The registered appliers per attribute key (the map above, typed for Kotlin callers). */
    public Map<JGONodeAttributeKey, Set<Function2<V, B, Unit>>> getSource() {
        return this.map;
    }
}
