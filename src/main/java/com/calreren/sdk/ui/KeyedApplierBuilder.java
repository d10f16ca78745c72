package com.calreren.sdk.ui;

import java.util.LinkedHashMap;

import functions.UnaryAction;
import runtime.Checks;

public final class KeyedApplierBuilder {
    public final UnaryAction fn;
    public final LinkedHashMap map;

    /**
     * fn runs once, here, against a fresh map. The map then holds whatever fn registered, in
     * insertion order.
     */
    public KeyedApplierBuilder(UnaryAction fn) {
        Checks.requireNonNullParam(fn, "fn");
        this.fn = fn;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        fn.invoke(new KeyedApplierMap(linkedHashMap));
        this.map = linkedHashMap;
    }
}
