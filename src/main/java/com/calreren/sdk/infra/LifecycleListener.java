package com.calreren.sdk.infra;

/**
 * Receives the app's lifecycle steps (see LifecycleAction.deliverTo). Every callback does nothing
 * unless overridden.
 */
public abstract class LifecycleListener {
    public void onViewCreated() {
    }

    public void onViewStarted() {
    }

    public void onViewResumed() {
    }

    public void onContentResumed() {
    }

    public void onViewPaused() {
    }

    public void onViewStopped() {
    }

    public void onAllViewsStopped() {
    }

    public void onViewDestroyed() {
    }

    public void onAppStarted() {
    }

    public void onClearAppData() {
    }
}
