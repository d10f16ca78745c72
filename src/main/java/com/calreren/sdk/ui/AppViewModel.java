package com.calreren.sdk.ui;

import com.calreren.sdk.android.AndroidThreads;
import com.calreren.sdk.android.ui.JGODialogRenderer;
import com.calreren.sdk.android.ui.compose.AppViewState;
import com.calreren.sdk.box.PushInteractor;
import com.calreren.sdk.box.ScreenMetricsBox;
import com.calreren.sdk.infra.AppDelegate;
import com.calreren.sdk.infra.AppLifecycle;
import com.calreren.sdk.infra.AppPermissions;
import com.calreren.sdk.infra.AppServices;
import com.calreren.sdk.infra.LaunchUriHandler;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.SceneRoot;
import com.calreren.sdk.infra.Session;
import com.calreren.sdk.location.LocationHandler;
import com.calreren.sdk.util.FlowLauncher;
import com.calreren.sdk.util.ThreadPool;

import runtime.Checks;

/**
 * Holds the app-level flows and links them to a ComposeBridge when attach is called.
 */
public final class AppViewModel {
    public final BrightnessController brightness;
    public final AppDelegate appDelegate;
    public final JGODialogs dialogs;
    public final kotlinx.coroutines.flow.Flow loadingState;
    public final LaunchUriHandler launchUriHandler;
    public final LocationHandler locationHandler;
    public final AppLogger logger;
    public final AppServices appServices;
    public final TrayModel tray;
    public final kotlinx.coroutines.flow.MutableStateFlow trayConfigFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow trayFlow;
    public final PushInteractor pushInteractor;
    public final ScreenMetricsBox rootLayoutSpec;
    public final FlowLauncher scope;
    public final kotlinx.coroutines.flow.MutableStateFlow sceneRootFlow;
    public final Session session;

    public AppViewModel(
            final AppLogger logger,
            final AppServices appServices,
            final ScreenMetricsBox rootLayoutSpec,
            final SceneRoot sceneRoot,
            final TrayModel tray,
            final JGODialogs dialogs,
            final MessageQueue loading,
            final BrightnessController brightness,
            final AppDelegate appDelegate,
            final ThreadPool threads,
            final PushInteractor pushInteractor,
            final LocationHandler locationHandler,
            final AppPermissions appPermissions,
            final AppLifecycle appLifecycle,
            final LaunchUriHandler launchUriHandler,
            final UiSettings uiSettings,
            final Session session) {
        // appServices, appDelegate and launchUriHandler are stored without a null check.
        // appLifecycle and uiSettings are not kept.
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
        this.rootLayoutSpec = rootLayoutSpec;
        this.tray = tray;
        this.dialogs = dialogs;
        this.brightness = brightness;
        this.appDelegate = appDelegate;
        this.pushInteractor = pushInteractor;
        this.locationHandler = locationHandler;
        this.launchUriHandler = launchUriHandler;
        this.session = session;
        // threads must be an AndroidThreads, or the cast throws ClassCastException. All collection
        // runs in its scope.
        this.scope = new FlowLauncher(((AndroidThreads) threads).scope);
        kotlinx.coroutines.flow.MutableStateFlow sceneFlow = sceneRoot.scene;
        this.sceneRootFlow = sceneFlow;
        kotlinx.coroutines.flow.StateFlow loadingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(loading.state);
        JGOAppViewModelLoadingState1 o = JGOAppViewModelLoadingState1.INSTANCE;
        // loadingState combines the loading tracker's state with the scene root flow.
        this.loadingState = kotlinx.coroutines.flow.FlowKt.combine(loadingFlow, sceneFlow, o);
        this.trayFlow = tray.stateFlow;
        this.trayConfigFlow = tray.configFlow;
    }

    /**
     * Starts one collector per flow, each feeding the bridge. The dialog presenter is handed over
     * only after every collector has been started.
     */
    public final void attachView(AppViewState composeBridge) {
        this.scope.collect(new JGOAppViewModelAttach1(composeBridge), this.loadingState);
        this.scope.collect(new JGOAppViewModelAttach2(composeBridge), this.sceneRootFlow);
        this.scope.collect(new JGOAppViewModelAttach3(composeBridge), this.trayConfigFlow);
        this.scope.collect(new JGOAppViewModelAttach4(composeBridge), this.trayFlow);
        this.scope.collect(new JGOAppViewModelAttach5(composeBridge), this.brightness.level);
        this.scope.observe(this.session.state, new JGOAppViewModelAttach6(composeBridge));
        JGODialogRenderer dialogPresenter = composeBridge.host.dialogPresenter;
        // The bridge host must supply a dialog presenter. TimePicker2.showPicker casts its capture
        // target to DialogPresenter.
        Checks.requireNonNullParam(dialogPresenter, "listener");
        this.dialogs.dialogScope.complete(dialogPresenter);
    }

    /** Stops the collectors attachView started; the view that owned them has left composition. */
    public final void detachView() {
        this.scope.cancelAll();
    }
}
