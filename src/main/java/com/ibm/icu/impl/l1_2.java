package com.ibm.icu.impl;

/** ICU's ICUResourceBundle as text.compact uses it: L = getAllItemsWithFallback(path, sink). */
public final class l1_2 {
    public final ICUResourceBundle bundle;

    public l1_2(ICUResourceBundle bundle) {
        this.bundle = bundle;
    }

    public void L(String path, UResource.Sink sink) {
        bundle.getAllItemsWithFallback(path, sink);
    }
}
