package com.calreren.sdk.infra;

/**
 * The lifecycle steps AppLifecycle signals through LifecycleEvents. Each step is delivered to a
 * LifecycleListener as one of its callbacks.
 */
public enum LifecycleAction {
    OnCreate,
    OnStart,
    OnResume,
    OnStartHtml,
    OnPause,
    OnStop,
    OnSave,
    OnDestroy,
    OnLoadSession,
    OnTerminate;

    /**
     * OnStartHtml (content resumed) is onContentResumed, OnSave (everything stopped and saved) is
     * onAllViewsStopped, OnLoadSession (session storage loaded) is onAppStarted and OnTerminate
     * (app data reset) is onClearAppData; the others are the view callback of the same name.
     */
    public final void deliverTo(LifecycleListener listener) {
        switch (this) {
            case OnCreate:
                listener.onViewCreated();
                return;
            case OnStart:
                listener.onViewStarted();
                return;
            case OnResume:
                listener.onViewResumed();
                return;
            case OnStartHtml:
                listener.onContentResumed();
                return;
            case OnPause:
                listener.onViewPaused();
                return;
            case OnStop:
                listener.onViewStopped();
                return;
            case OnSave:
                listener.onAllViewsStopped();
                return;
            case OnDestroy:
                listener.onViewDestroyed();
                return;
            case OnLoadSession:
                listener.onAppStarted();
                return;
            default:
                listener.onClearAppData();
        }
    }
}
