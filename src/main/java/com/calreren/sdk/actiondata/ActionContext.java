/*
 * Gathers the SDK services that actions use into one object, which each Action.perform call
 * receives as its first argument. Every field is public and final and is set once by the
 * constructor, so after construction the context is only read. Actions reach services by field:
 * SseAction uses sseChannel and logger, ReportEventAction uses analytics, and
 * MarkContentReadAction uses variableMonitor. Several fields are named unlike the type they hold,
 * so look a service up by its declared type, not by its field name.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.JGOIntents;
import com.calreren.sdk.assets.AssetResolver;
import com.calreren.sdk.assets.AssetUriResolver;
import com.calreren.sdk.box.AudioController;
import com.calreren.sdk.box.BoxAnimator;
import com.calreren.sdk.box.JGOFormSubmitter;
import com.calreren.sdk.box.JGOSceneAudioMonitor;
import com.calreren.sdk.box.VariableRepository;
import com.calreren.sdk.infra.ActionQueue;
import com.calreren.sdk.infra.AppDispatcherScope;
import com.calreren.sdk.infra.AppLifecycle;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.AppPermissions;
import com.calreren.sdk.infra.ActivityInteractor;
import com.calreren.sdk.infra.JGOLaunchUriHandler;
import com.calreren.sdk.infra.LocaleProvider;
import com.calreren.sdk.infra.NumberFormatter;
import com.calreren.sdk.infra.PermissionPromptHandler;
import com.calreren.sdk.infra.SceneRoot;
import com.calreren.sdk.infra.SceneStack;
import com.calreren.sdk.infra.SdkEvents;
import com.calreren.sdk.infra.SessionManager;
import com.calreren.sdk.infra.SystemSettings;
import com.calreren.sdk.infra.TimeSource;
import com.calreren.sdk.integration.oasis.BeaconUpdateSource;
import com.calreren.sdk.location.beacons.BeaconConfigRepository;
import com.calreren.sdk.monitor.JGOVariableMonitor;
import com.calreren.sdk.monitor.SceneExpirationMonitor;
import com.calreren.sdk.network.EagerFileCache;
import com.calreren.sdk.network.EventSourceMonitor;
import com.calreren.sdk.network.JGOHttp;
import com.calreren.sdk.network.CalrerenNetworkQueue;
import com.calreren.sdk.network.SceneDownloader;
import com.calreren.sdk.parsers.JsonSerialization;
import com.calreren.sdk.persistent.SceneRepository;
import com.calreren.sdk.persistent.JGOSettingsRepository;
import com.calreren.sdk.property.JGOPropertyManager;
import com.calreren.sdk.report.JGOAnalyticsEvents;
import com.calreren.sdk.report.ReportManager;
import com.calreren.sdk.span.SpanDocumentUploader;
import com.calreren.sdk.ui.BoxRegistry;
import com.calreren.sdk.ui.JGODialogs;
import com.calreren.sdk.ui.MessageQueue;
import com.calreren.sdk.ui.TrayController;
import com.calreren.sdk.ui.tasks.JGOIncludedSceneRenderer;
import com.calreren.sdk.ui.tasks.SceneRootRenderer;
import com.calreren.sdk.ui.tasks.TaskExecutor;
import com.calreren.sdk.ui.tasks.TrayRenderer;
import com.calreren.sdk.util.TypeConverter;

public final class ActionContext {
    /**
     * The ActivityInteractor (the app delegate), which actions cast it to.
     */
    public final ActivityInteractor appDelegate;
    /**
     * Holds the AppDispatcherScope passed as the appDispatcherScope parameter.
     */
    public final AppDispatcherScope environment;
    /**
     * SseAction logs here under the tag JGOADSSE when its source argument is blank.
     */
    public final AppLogger logger;
    public final TimeSource timeSource;
    /**
     * Holds a NumberFormatter despite the name; the LocaleProvider is in localeSettings.
     */
    public final NumberFormatter locale;
    public final LocaleProvider localeSettings;
    public final JGOPropertyManager propertyManager;
    public final SessionManager session;
    public final ActionQueue actionQueue;
    public final VariableRepository variableRepository;
    /**
     * Cocos2dxAction only dereferences this field and calls nothing on it.
     */
    public final SdkEvents sdkEvents;
    public final SceneStack sceneStack;
    /**
     * Holds the MessageQueue passed as loading.
     */
    public final MessageQueue loading;
    /**
     * Holds the BoxRegistry passed as brightness.
     */
    public final BoxRegistry brightness;
    public final JGODialogs dialogs;
    /**
     * Holds the JGOSettingsRepository passed as serverSettings; the constructor takes a second
     * argument of the same type right after it, so swapping the two still compiles.
     */
    public final JGOSettingsRepository serverSettings;
    public final CalrerenNetworkQueue networkQueue;
    public final ReportManager report;
    public final EagerFileCache eagerFileCache;
    /**
     * Assigned from the assetUriResolver parameter, which compiles only because an
     * AssetUriResolver can be used as an AssetResolver; actions see just the AssetResolver type.
     */
    public final AssetResolver assets;
    /**
     * MarkContentReadAction calls setContentRead on this monitor.
     */
    public final JGOVariableMonitor variableMonitor;
    public final SceneRepository sceneRepository;
    public final JGOHttp http;
    public final SceneDownloader sceneDownloader;
    public final TrayController tray;
    public final SceneRoot sceneRoot;
    /**
     * Holds the JGOLaunchUriHandler passed as launchUriHandler; the AppLifecycle is held in
     * networkStatus.
     */
    public final JGOLaunchUriHandler appLifecycle;
    public final AppPermissions appPermissions;
    public final PermissionPromptHandler permissionPrompts;
    public final SystemSettings systemSettings;
    /**
     * Holds the ActionFactory2 passed as actionParser.
     */
    public final ActionFactory2 actionParser;
    public final TaskExecutor executor;
    /**
     * taskScheduler, taskPool and taskDispatcher hold, in that order, the TrayRenderer, the
     * JGOIncludedSceneRenderer and the SceneRootRenderer.
     */
    public final TrayRenderer taskScheduler;
    public final JGOIncludedSceneRenderer taskPool;
    public final SceneRootRenderer taskDispatcher;
    /**
     * Holds the AppLifecycle passed as lifecycle, not a network status source.
     */
    public final AppLifecycle networkStatus;
    /**
     * Holds the SceneExpirationMonitor passed as sceneExpirationMonitor.
     */
    public final SceneExpirationMonitor monitorSettings;
    public final JGOIntents intents;
    public final JGOFormSubmitter formSubmitter;
    /**
     * Holds the coil.a_2 argument passed as base64.
     */
    public final coil.a_2 base64;
    public final TypeConverter typeConverter;
    /**
     * Holds the AudioController passed as audioController.
     */
    public final AudioController boxTransitions;
    public final SpanDocumentUploader spanFormatter;
    /** The SpanDocumentUploader again (spanFormatter), under the name the span actions use. */
    public final SpanDocumentUploader spanUploader;
    /** The TaskExecutor again (executor), as the dispatchers the actions switch to (dispatchers.main()). */
    public final TaskExecutor dispatchers;
    public final BoxAnimator animator;
    /**
     * Holds the EventSourceMonitor; SseAction adds a trimmed source string to it, keyed by the
     * scene of the action's box.
     */
    public final EventSourceMonitor sseChannel;
    /**
     * Holds the JGOSceneAudioMonitor.
     */
    public final JGOSceneAudioMonitor scriptRunner;
    /**
     * ReportEventAction dispatches each TrackEvent to this object's pendingEvents.
     */
    public final JGOAnalyticsEvents analytics;
    public final BeaconConfigRepository beaconConfigRepository;
    public final BeaconUpdateSource beaconScanner;

    /**
     * Parameters are positional, and their order differs from the field order, so match them by
     * name when calling. Each parameter passed to ua.l_2.M is given its own name as the second
     * argument. The parameters assetUriResolver, launchUriHandler, sceneExpirationMonitor,
     * trayRenderer, localSceneRenderer, sceneRootRenderer, lifecycle, audioController,
     * appDispatcherScope, spanDocumentUploader, eventSourceMonitor and sceneAudioMonitor are
     * stored without that call.
     */
    public ActionContext(ActivityInteractor appDelegate, AppLogger logger, TimeSource timeSource, NumberFormatter locale, LocaleProvider localeSettings, JGOPropertyManager propertyManager, SessionManager session, ActionQueue actionQueue, VariableRepository variableRepository, SdkEvents sdkEvents, SceneStack sceneStack, MessageQueue loading, BoxRegistry brightness, JGODialogs dialogs, JGOSettingsRepository serverSettings, JGOSettingsRepository deviceSettings, ReportManager report, EagerFileCache eagerFileCache, AssetUriResolver assetUriResolver, JGOVariableMonitor variableMonitor, CalrerenNetworkQueue networkQueue, JGOHttp http, SceneDownloader sceneDownloader, TrayController tray, SceneRoot sceneRoot, JGOLaunchUriHandler launchUriHandler, AppPermissions appPermissions, PermissionPromptHandler permissionPrompts, SystemSettings systemSettings, SceneRepository sceneRepository, SceneExpirationMonitor sceneExpirationMonitor, ActionFactory2 actionParser, TaskExecutor executor, TrayRenderer trayRenderer, JGOIncludedSceneRenderer localSceneRenderer, SceneRootRenderer sceneRootRenderer, AppLifecycle lifecycle, JsonSerialization json, JGOIntents intents, JGOFormSubmitter formSubmitter, coil.a_2 base64, TypeConverter typeConverter, AudioController audioController, AppDispatcherScope appDispatcherScope, SpanDocumentUploader spanDocumentUploader, BoxAnimator animator, EventSourceMonitor eventSourceMonitor, JGOSceneAudioMonitor sceneAudioMonitor, JGOAnalyticsEvents analytics, BeaconConfigRepository beaconConfigRepository, BeaconUpdateSource beaconScanner) {
        ua.l_2.M(appDelegate, "appDelegate");
        ua.l_2.M(logger, "logger");
        ua.l_2.M(timeSource, "timeSource");
        ua.l_2.M(locale, "locale");
        ua.l_2.M(localeSettings, "localeSettings");
        ua.l_2.M(propertyManager, "propertyManager");
        ua.l_2.M(session, "session");
        ua.l_2.M(actionQueue, "actionQueue");
        ua.l_2.M(variableRepository, "variableRepository");
        ua.l_2.M(sdkEvents, "sdkEvents");
        ua.l_2.M(sceneStack, "sceneStack");
        ua.l_2.M(loading, "loading");
        ua.l_2.M(brightness, "brightness");
        ua.l_2.M(dialogs, "dialogs");
        ua.l_2.M(serverSettings, "serverSettings");
        ua.l_2.M(deviceSettings, "deviceSettings");
        ua.l_2.M(report, "report");
        ua.l_2.M(eagerFileCache, "eagerFileCache");
        ua.l_2.M(variableMonitor, "variableMonitor");
        ua.l_2.M(networkQueue, "networkQueue");
        ua.l_2.M(http, "http");
        ua.l_2.M(sceneDownloader, "sceneDownloader");
        ua.l_2.M(tray, "tray");
        ua.l_2.M(sceneRoot, "sceneRoot");
        ua.l_2.M(appPermissions, "appPermissions");
        ua.l_2.M(permissionPrompts, "permissionPrompts");
        ua.l_2.M(systemSettings, "systemSettings");
        ua.l_2.M(sceneRepository, "sceneRepository");
        ua.l_2.M(actionParser, "actionParser");
        ua.l_2.M(executor, "executor");
        ua.l_2.M(json, "json");
        ua.l_2.M(intents, "intents");
        ua.l_2.M(formSubmitter, "formSubmitter");
        ua.l_2.M(base64, "base64");
        ua.l_2.M(typeConverter, "typeConverter");
        ua.l_2.M(animator, "animator");
        ua.l_2.M(analytics, "analytics");
        ua.l_2.M(beaconConfigRepository, "beaconConfigRepository");
        ua.l_2.M(beaconScanner, "beaconScanner");
        // Fields are assigned only after all the ua.l_2.M calls above, so if any of those calls
        // throws, the constructor exits before a single field is set.
        this.appDelegate = appDelegate;
        this.logger = logger;
        this.timeSource = timeSource;
        this.locale = locale;
        this.localeSettings = localeSettings;
        this.propertyManager = propertyManager;
        this.session = session;
        this.actionQueue = actionQueue;
        this.variableRepository = variableRepository;
        this.sdkEvents = sdkEvents;
        this.sceneStack = sceneStack;
        this.loading = loading;
        this.brightness = brightness;
        this.dialogs = dialogs;
        this.serverSettings = serverSettings;
        this.networkQueue = networkQueue;
        this.report = report;
        this.eagerFileCache = eagerFileCache;
        this.assets = assetUriResolver;
        this.variableMonitor = variableMonitor;
        this.http = http;
        this.sceneDownloader = sceneDownloader;
        this.tray = tray;
        this.sceneRoot = sceneRoot;
        this.appLifecycle = launchUriHandler;
        this.appPermissions = appPermissions;
        this.permissionPrompts = permissionPrompts;
        this.systemSettings = systemSettings;
        this.sceneRepository = sceneRepository;
        this.monitorSettings = sceneExpirationMonitor;
        this.actionParser = actionParser;
        this.executor = executor;
        this.taskScheduler = trayRenderer;
        this.taskPool = localSceneRenderer;
        this.taskDispatcher = sceneRootRenderer;
        this.networkStatus = lifecycle;
        this.intents = intents;
        this.formSubmitter = formSubmitter;
        this.base64 = base64;
        this.typeConverter = typeConverter;
        this.boxTransitions = audioController;
        this.environment = appDispatcherScope;
        this.spanFormatter = spanDocumentUploader;
        this.spanUploader = spanDocumentUploader;
        this.dispatchers = executor;
        this.animator = animator;
        this.sseChannel = eventSourceMonitor;
        this.scriptRunner = sceneAudioMonitor;
        this.analytics = analytics;
        this.beaconConfigRepository = beaconConfigRepository;
        this.beaconScanner = beaconScanner;
    }
}
