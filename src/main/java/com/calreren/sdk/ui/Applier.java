/*
 * Contract for objects that apply themselves to a listener and can later be cleared.
 */
package com.calreren.sdk.ui;

public interface Applier {
    void apply(LifecycleListener imageBindTarget);

    void clear();
}
