/*
 * Connects app services to the Compose view state. The constructor checks and stores its
 * dependencies, combines the message queue's loading state with the scene root's system-bar flow
 * into one loading flow, and takes the tray's flows by reference. attachView starts one collector
 * per flow, each pushing values into the given view state, and completes the dialogs deferred with
 * the view's dialog presenter. Every collector lives in the single subscription scope, so
 * detachView stops all of them with one cancelAll.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.android.ShutdownAwareThreads;
import com.calreren.sdk.android.ui.JGODialogRenderer;
import com.calreren.sdk.android.ui.compose.AppViewState;
import com.calreren.sdk.box.PushInteractor;
import com.calreren.sdk.box.ScreenMetricsBox;
import com.calreren.sdk.infra.AppLifecycle;
import com.calreren.sdk.infra.JGOLaunchUriHandler;
import com.calreren.sdk.infra.ShakeMonitor;
import com.calreren.sdk.infra.SessionManager;
import com.calreren.sdk.infra.SuspendController;
import com.calreren.sdk.infra.AppPermissions;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.SceneRoot;
import com.calreren.sdk.location.LocationHandler;
import com.calreren.sdk.util.CoroutineSubscriptionManager;
import com.calreren.sdk.util.ThreadPool;

import runtime.Checks;

public final class AppViewModel {
    public final BoxRegistry brightness;
    public final SuspendController appDelegate;
    public final JGODialogs dialogs;
    public final kotlinx.coroutines.flow.Flow loadingState;
    public final JGOLaunchUriHandler launchUriHandler;
    public final LocationHandler locationHandler;
    public final AppLogger logger;
    public final AppLifecycle appServices;
    /** The app lifecycle (appServices), under the name the activity uses for its callbacks. */
    public final AppLifecycle lifecycle;
    public final TrayController tray;
    public final kotlinx.coroutines.flow.MutableStateFlow trayConfigFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow trayFlow;
    public final PushInteractor pushInteractor;
    public final ScreenMetricsBox rootLayoutSpec;
    public final CoroutineSubscriptionManager scope;
    public final kotlinx.coroutines.flow.MutableStateFlow sceneRootFlow;
    public final SessionManager session;
    /** Set by AppComponents once the action queue and scene stack exist; the activity's back press reads it. */
    public com.calreren.sdk.infra.NavigationState navigationState;

    public AppViewModel(
            final AppLogger logger,
            final AppLifecycle appServices,
            final ScreenMetricsBox rootLayoutSpec,
            final SceneRoot sceneRoot,
            final TrayController tray,
            final JGODialogs dialogs,
            final MessageQueue loading,
            final BoxRegistry brightness,
            final SuspendController appDelegate,
            final ThreadPool threads,
            final PushInteractor pushInteractor,
            final LocationHandler locationHandler,
            final AppPermissions appPermissions,
            final ShakeMonitor appLifecycle,
            final JGOLaunchUriHandler launchUriHandler,
            final Object uiSettings,
            final SessionManager session) {
        // Only some parameters are checked. appServices, appDelegate, launchUriHandler, the shake
        // monitor and uiSettings are not checked here and can arrive null.
        Checks.requireNonNullParam(logger, "logger");
        Checks.requireNonNullParam(rootLayoutSpec, "rootLayoutSpec");
        Checks.requireNonNullParam(sceneRoot, "sceneRoot");
        Checks.requireNonNullParam(tray, "tray");
        Checks.requireNonNullParam(dialogs, "dialogs");
        Checks.requireNonNullParam(loading, "loading");
        Checks.requireNonNullParam(brightness, "brightness");
        Checks.requireNonNullParam(threads, "threads");
        Checks.requireNonNullParam(pushInteractor, "pushInteractor");
        Checks.requireNonNullParam(locationHandler, "locationHandler");
        Checks.requireNonNullParam(appPermissions, "appPermissions");
        Checks.requireNonNullParam(session, "session");
        this.logger = logger;
        this.appServices = appServices;
        this.lifecycle = appServices;
        this.rootLayoutSpec = rootLayoutSpec;
        this.tray = tray;
        this.dialogs = dialogs;
        this.brightness = brightness;
        this.appDelegate = appDelegate;
        this.pushInteractor = pushInteractor;
        this.locationHandler = locationHandler;
        this.launchUriHandler = launchUriHandler;
        this.session = session;
        // threads must be a ShutdownAwareThreads, or the cast throws ClassCastException. All
        // collection runs on its main (immediate) dispatcher.
        this.scope = new CoroutineSubscriptionManager(((ShutdownAwareThreads) threads).mainImmediate);
        // sceneRootFlow is the scene root's own mutable flow object. Values written to it
        // elsewhere reach the view through the collector attachView starts.
        kotlinx.coroutines.flow.MutableStateFlow sceneFlow = sceneRoot.systemBarStateFlow;
        this.sceneRootFlow = sceneFlow;
        // asStateFlow gives a read-only view of the queue state. combine then emits a new loading
        // value each time either the queue state or the system-bar state changes, passing the
        // latest pair through the shared transform instance.
        kotlinx.coroutines.flow.StateFlow loadingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(loading.state);
        JGOAppViewModelLoadingState1 o = JGOAppViewModelLoadingState1.INSTANCE;
        this.loadingState = kotlinx.coroutines.flow.FlowKt.combine(loadingFlow, sceneFlow, o);
        // Both tray flows are the tray's own objects; trayConfigFlow is the tray's visibility
        // flow.
        this.trayFlow = tray.viewModelFlow;
        this.trayConfigFlow = tray.visibleFlow;
    }

    public final void attachView(AppViewState composeBridge) {
        // Each addFlow collects one flow into the view state through its own adapter. The session
        // accounts flow is registered through subscribeFlow instead.
        this.scope.addFlow(new JGOAppViewModelAttach1(composeBridge), this.loadingState);
        this.scope.addFlow(new JGOAppViewModelAttach2(composeBridge), this.sceneRootFlow);
        this.scope.addFlow(new JGOAppViewModelAttach3(composeBridge), this.trayConfigFlow);
        this.scope.addFlow(new JGOAppViewModelAttach4(composeBridge), this.trayFlow);
        this.scope.addFlow(new JGOAppViewModelAttach5(composeBridge), this.brightness.hasBoxesFlow);
        this.scope.subscribeFlow(this.session.accounts, new JGOAppViewModelAttach6(composeBridge));
        JGODialogRenderer dialogPresenter = composeBridge.host.dialogPresenter;
        // The view must already carry a dialog presenter; a null one throws here, before any
        // deferred is completed.
        Checks.requireNonNullParam(dialogPresenter, "listener");
        // A CompletableDeferred completes only once. If the current deferred is already complete,
        // this call returns false and the first presenter stays in place.
        this.dialogs.dialogScope.complete(dialogPresenter);
    }

    /** Stops the collectors attachView started; the view that owned them has left composition. */
    public final void detachView() {
        this.scope.cancelAll();
    }
}
