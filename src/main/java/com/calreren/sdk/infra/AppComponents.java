/*
 * Builds the SDK's object graph in a single constructor: it takes shared platform services
 * (logger, threads, stores, the Android Application) from an AppContainer, combines them with the
 * AppConfig, and creates each component by passing objects built earlier into later constructors.
 * Long-lived components are published as public final fields, while helpers that only feed other
 * constructors stay local. A Java local or final field cannot be read before it is assigned, so
 * the order of statements is the dependency order, and moving a line above its inputs will not
 * compile. After all construction, three links are set on objects that already exist: the view
 * model's navigation state, the action registry's custom provider, and the dispatcher's action
 * factory, which closes the loop between ActionQueue and ActionContext.
 */
package com.calreren.sdk.infra;

import android.app.Application;

import com.calreren.sdk.JGOIntents;
import com.calreren.sdk.actiondata.ActionFactory2;
import com.calreren.sdk.actiondata.ActionContext;
import com.calreren.sdk.android.JGOAndroidIntentLauncher;
import com.calreren.sdk.android.HotspotSuggester;
import com.calreren.sdk.android.AndroidNetworkConnectivity;
import com.calreren.sdk.android.CachedPropertyStore;
import com.calreren.sdk.android.MmkvStoreFactory;
import com.calreren.sdk.android.PreferencesStore;
import com.calreren.sdk.android.SettingsBinding;
import com.calreren.sdk.android.ShutdownAwareThreads;
import com.calreren.sdk.android.ui.JGOAndroidAnimationExecutor;
import com.calreren.sdk.assets.AssetUriResolver;
import com.calreren.sdk.assets.AndroidFontLoader;
import com.calreren.sdk.assets.AndroidImageLoader;
import com.calreren.sdk.assets.AssetPreloader;
import com.calreren.sdk.box.BoxLogContext;
import com.calreren.sdk.box.AudioController;
import com.calreren.sdk.box.JGOFormSubmitter;
import com.calreren.sdk.box.ImageSizeCache;
import com.calreren.sdk.box.JGOSceneAudioMonitor;
import com.calreren.sdk.box.SceneContext;
import com.calreren.sdk.box.SceneGlobals;
import com.calreren.sdk.box.PushInteractor;
import com.calreren.sdk.box.SceneStateSync;
import com.calreren.sdk.box.ScreenMetricsBox;
import com.calreren.sdk.box.BoxAnimator;
import com.calreren.sdk.box.UrlBuilder;
import com.calreren.sdk.box.VariableRepository;
import com.calreren.sdk.box.PlatformGlobals;
import com.calreren.sdk.inspector.InspectorExtension;
import com.calreren.sdk.inspector.InspectorFactory;
import com.calreren.sdk.integration.oasis.BeaconUpdateSource;
import com.calreren.sdk.telvivia.JGOContentLookup;
import com.calreren.sdk.location.LocationHandler;
import com.calreren.sdk.location.beacons.BeaconConfigRepository;
import com.calreren.sdk.location.beacons.BeaconRepository;
import com.calreren.sdk.persistent.BeaconStore;
import com.calreren.sdk.location.fences.GeofenceManager;
import com.calreren.sdk.location.fences.JGOAndroidGeofenceManager;
import com.calreren.sdk.monitor.JGOVariableMonitor;
import com.calreren.sdk.monitor.SceneExpirationMonitor;
import com.calreren.sdk.network.RequestHeaders;
import com.calreren.sdk.network.BackgroundImageDownloader;
import com.calreren.sdk.network.OkHttpClientFactory;
import com.calreren.sdk.network.EagerFileCache;
import com.calreren.sdk.network.FenceTrigger;
import com.calreren.sdk.network.FencesDownloader;
import com.calreren.sdk.network.JGOFileSystemMediaCache;
import com.calreren.sdk.network.OkHttpEventSourceFactory;
import com.calreren.sdk.network.CalrerenNetworkQueue;
import com.calreren.sdk.network.JGOHttp;
import com.calreren.sdk.network.HotspotSuggestionListenerBlock;
import com.calreren.sdk.network.NetworkDependencies;
import com.calreren.sdk.network.SceneDependencyAnalyzer;
import com.calreren.sdk.network.SceneDownloadQueue;
import com.calreren.sdk.network.SceneDownloader;
import com.calreren.sdk.network.EventSourceMonitor;
import com.calreren.sdk.network.StartupLauncher;
import com.calreren.sdk.parsers.JsonSerialization;
import com.calreren.sdk.persistent.JGOPersistentStoreLoader;
import com.calreren.sdk.persistent.JGOSettingsRepository;
import com.calreren.sdk.persistent.SharedPreferencesProvider;
import com.calreren.sdk.persistent.PropertyStore;
import com.calreren.sdk.persistent.SceneRepository;
import com.calreren.sdk.persistent.StoreFactory;
import com.calreren.sdk.platform.JGOTargetPlatform;
import com.calreren.sdk.platform.AndroidWatchMonitor;
import com.calreren.sdk.property.AppConfig;
import com.calreren.sdk.property.JGOProperty;
import com.calreren.sdk.property.JGOPropertyManager;
import com.calreren.sdk.report.JGOAnalyticsEvents;
import com.calreren.sdk.report.JGOReportUploader;
import com.calreren.sdk.report.ReportManager;
import com.calreren.sdk.report.ReportDao;
import com.calreren.sdk.span.SpanDocumentUploader;
import com.calreren.sdk.ui.AppViewModel;
import com.calreren.sdk.ui.BoxRegistry;
import com.calreren.sdk.ui.ImageVariableBinder;
import com.calreren.sdk.ui.JGODialogs;
import com.calreren.sdk.ui.MessageQueue;
import com.calreren.sdk.ui.TrayController;
import com.calreren.sdk.ui.compose.ComposeTextMeasurer;
import com.calreren.sdk.ui.tasks.TrayRenderer;
import com.calreren.sdk.ui.tasks.JGOIncludedSceneRenderer;
import com.calreren.sdk.ui.tasks.SceneRootRenderer;
import com.calreren.sdk.ui.tasks.TaskExecutor;
import com.calreren.sdk.util.TypeConverter;

import app.telvivia.ExpressionCompilerFactory;
import scene.SceneBundle;

import java.io.File;
import java.util.Iterator;

/**
 * Every field is public and final and gets its value once, either in the constructor or, for
 * sdkEvents, at its declaration, so callers can read any component directly but cannot swap one
 * out after construction.
 */
public final class AppComponents {
    public final AppConfig app;
    public final JGOProperty appProperty;
    public final AppLogger logger;
    public final coil.a_2 imageLoader;
    public final AndroidPlatform platform;
    public final ShutdownAwareThreads threads;
    public final JGOPropertyManager propertyManager;
    public final TaskExecutor taskExecutor;
    public final MessageQueue messageQueue;
    public final BoxRegistry boxRegistry;
    public final JGODialogs dialogs;
    public final ActivityInteractor activityInteractor;
    public final SuspendState suspendState;
    public final JsonSerialization json;
    public final coil.a_2 coercer;
    public final LifecycleEvents lifecycleEvents;
    public final AndroidNetworkConnectivity networkConnectivity;
    public final JGOSettingsRepository settings;
    public final JGOSettingsRepository settingsStore;
    public final JGOSettingsRepository settingsCache;
    public final JGOSettingsRepository settingsStorage;
    public final UrlBuilder urlBuilder;
    public final SceneStack sceneStack;
    public final SceneRepository sceneRepository;
    public final SettingsBinding settingsBinding;
    public final PersistentStorageImpl persistentSettings;
    public final ImageSizeCache imageSizeCache;
    public final JGOFormSubmitter formSubmitter;
    public final DeviceUuidProvider deviceUuidProvider;
    public final CachedPropertyStore cachedPropertyStore;
    public final TypeConverter typeConverter;
    public final VariableRepository variableRepository;
    public final BadgeCounts badgeCounts;
    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 variableScope;
    public final BoxLogContext boxLogContext;
    public final ForwardingFormatter forwardingFormatter;
    public final LocaleProvider localeProvider;
    public final ReportManager reportManager;
    public final JGOIntents intents;
    public final SceneRoot sceneRoot;
    public final ScreenMetricsBox screenMetricsBox;
    public final SceneGlobals sceneGlobals;
    public final ExpressionCompilerFactory expressionCompilerFactory;
    public final DataRequests deviceIdentity;
    public final TrayController trayController;
    public final DeviceInfoProvider deviceInfoProvider;
    /**
     * The names of these three fields do not follow their types, and several fields below
     * (shakeSensor, imageBindTarget, sceneNavigator, deviceIdentity) differ from their types too,
     * so check the assignment in the constructor to see which object a field holds.
     */
    public final AndroidPermissionPrompts httpClient;
    public final JGOAndroidSystemSettings appPermissions;
    public final AppPermissions jsonHttpService;
    public final BoxAnimator shakeSensor;
    public final JGOHttp networkClient;
    public final EagerFileCache downloadManager;
    public final ActionFactory2 actionDataRegistry;
    public final ActionQueue actionDispatcher;
    public final CalrerenNetworkQueue calrerenNetworkQueue;
    public final SceneLifecycleMonitor imageBindTarget;
    public final JGOVariableMonitor variableMonitor;
    public final PushInteractor sceneNavigator;
    public final SessionManager sessionManager;
    public final JGOAnalyticsEvents analyticsEvents;
    public final FencesDownloader fencesDownloader;
    public final BeaconConfigRepository beaconConfigRepository;
    public final BeaconUpdateSource beaconUpdateSource;
    public final AndroidImageLoader androidImageLoader;
    public final BackgroundImageDownloader backgroundImageDownloader;
    public final SceneDownloader sceneDownloader;
    public final ComposeTextMeasurer composeTextMeasurer;
    public final GeofenceManager geofenceManager;
    public final LocationHandler locationHandler;
    public final ReturnTimeoutChecker returnTimeoutChecker;
    public final SceneBundle sceneBundle;
    public final SceneDownloadQueue sceneDownloadQueue;
    public final AndroidFontLoader fontLoader;
    public final JGOAndroidExtensions extensions;
    public final JGOPersistentStoreLoader persistentStoreLoader;
    public final JGOReportUploader reportUploader;
    public final ShakeMonitor shakeMonitor;
    public final AppLifecycle appLifecycle;
    public final AppViewModel appViewModel;
    /**
     * Created at its declaration, so it already exists when the constructor body starts;
     * ActionContext near the end of the constructor is the only place it is passed.
     */
    public final SdkEvents sdkEvents = new SdkEvents();

    /**
     * The container must already hold logger, threads, stores, application and the other platform
     * services read below; the constructor creates no replacements for them, so a null there is
     * passed on to every component that takes it.
     */
    public AppComponents(AppContainer container, AppConfig app) {
        this.app = app;
        // appProperty is read once from app.initialProperty and kept, so UrlBuilder and any other
        // holder see the value as it stood at construction.
        appProperty = app.initialProperty;
        logger = container.logger;
        imageLoader = container.imageLoader;
        // One DateFactory is shared by TypeConverter, ForwardingFormatter and ExtensionServices,
        // so they all work from the same factory.
        DateFactory dateFactory = new DateFactory();
        platform = container.platform;
        threads = container.threads;
        // The container's PropertyStore reaches the graph through propertyManager, localeProvider
        // and ExtensionServices; it is not kept as a field.
        PropertyStore propertyStore = container.propertyStore;
        propertyManager = new JGOPropertyManager(propertyStore, app, logger);
        taskExecutor = new TaskExecutor(threads, logger);
        messageQueue = new MessageQueue(threads);
        boxRegistry = new BoxRegistry();
        // JGODialogs takes taskExecutor, which is why taskExecutor is built before it and before
        // everything that receives dialogs.
        dialogs = new JGODialogs(taskExecutor);
        // The same GuardedSet goes to both the TelviVia runtime and the action dispatcher, so both
        // work on one shared set.
        GuardedSet guardedSet = new GuardedSet();
        activityInteractor = container.activityInteractor;
        suspendState = new SuspendState();
        json = new JsonSerialization(logger);
        coercer = coil.a_2.p;
        lifecycleEvents = new LifecycleEvents();
        // networkConnectivity is filled from the container field named fileAccess; both names
        // refer to this one object.
        networkConnectivity = container.fileAccess;
        // This store factory backs the cache store, image size settings, persistent settings,
        // cached property store, beacon repositories, the "globals" store and the report store
        // below, so all of them draw on one factory.
        MmkvStoreFactory encryptedDatabase = container.encryptedDatabase;
        SharedPreferencesProvider localDatabase = container.localDatabase;
        // The same SharedPreferencesProvider is passed for two parameters, so both storage roles
        // inside the repository use one provider; app.debug is read once here.
        settings = new JGOSettingsRepository(imageLoader, propertyManager, localDatabase, localDatabase, app.debug);
        // One settings repository serves all settings roles.
        settingsStore = settings;
        // These fields are plain aliases of settings, so all four refer to the same object.
        // Constructors that receive two or three of them, such as ReportManager,
        // CalrerenNetworkQueue and JGOReportUploader, therefore see one shared state. Giving any
        // alias its own instance would split what is written through one role from what is read
        // through another.
        settingsCache = settingsStore;
        settingsStorage = settingsCache;
        // UrlBuilder needs the settings alias and appProperty, so it comes before ImageSizeCache,
        // ReportManager and the network queue, which all take it.
        urlBuilder = new UrlBuilder(settingsStorage, appProperty);
        // CacheStore and ImageSizeSettings both wrap the encrypted store and are used only by
        // SceneRepository and ImageSizeCache below.
        CacheStore cacheStore = new CacheStore(encryptedDatabase);
        ImageSizeSettings imageSizeSettings = new ImageSizeSettings(encryptedDatabase);
        // container.logger and container.threads are the same references stored in logger and
        // threads above, so passing either form gives the stack the same logger and thread set.
        sceneStack = new JGOAppSceneStack(settingsStorage, lifecycleEvents, container.logger, container.threads, json);
        sceneRepository = new SceneRepository(logger, cacheStore, imageLoader, threads, propertyManager);
        settingsBinding = container.settingsBinding;
        persistentSettings = new PersistentStorageImpl(encryptedDatabase);
        imageSizeCache = new ImageSizeCache(urlBuilder, imageSizeSettings, threads);
        formSubmitter = new JGOFormSubmitter(logger);
        deviceUuidProvider = new DeviceUuidProvider(platform, settingsStorage, logger);
        // container.getAppLifecycle() is a value from the container, not the appLifecycle field,
        // which is only assigned near the end of this constructor.
        cachedPropertyStore = new CachedPropertyStore(encryptedDatabase, container.getAppLifecycle(), container.logger,
                container.threads);
        typeConverter = new TypeConverter(dateFactory, logger);
        // VariableRepository needs persistentSettings, cachedPropertyStore and typeConverter, so
        // all three must be built before it; badge counts, locale, scene root and many later
        // components then take this repository.
        variableRepository = new VariableRepository(persistentSettings, cachedPropertyStore, imageLoader, typeConverter,
                logger, threads, propertyManager);
        badgeCounts = new BadgeCounts(variableRepository);
        variableScope = kotlin.text.i_2.Y(variableRepository, imageLoader);
        boxLogContext = new BoxLogContext(logger, typeConverter);
        forwardingFormatter = new ForwardingFormatter(container.storage, dateFactory);
        // LocaleProvider combines the variable repository, formatter and property store; it is
        // later given to the expression compiler, request headers, startup launcher and
        // ActionContext.
        localeProvider = new LocaleProvider(variableRepository, forwardingFormatter, propertyStore);
        // ReportManager receives the settings alias for two parameters; both resolve to the single
        // settings object.
        reportManager = new ReportManager(logger, imageLoader, settingsStorage, settingsStorage, sceneStack, json,
                threads);
        Application application = container.application;
        // The intent launcher exists only to feed JGOIntents, which also needs reportManager,
        // dialogs and taskExecutor, so it sits after all three.
        JGOAndroidIntentLauncher intentLauncher = new JGOAndroidIntentLauncher(activityInteractor, application,
                container.logger, container.notificationPoster);
        intents = new JGOIntents(intentLauncher, logger, reportManager, dialogs, taskExecutor);
        sceneRoot = new SceneRoot(lifecycleEvents, app, logger, variableRepository);
        screenMetricsBox = new ScreenMetricsBox(logger, variableRepository);
        sceneGlobals = new SceneGlobals(threads);
        HotspotSuggester networkCallback = new HotspotSuggester(application, container.logger,
                taskExecutor);
        // The instance is not stored, so whatever this object does must happen inside its
        // constructor or through the references it hands to sceneGlobals or networkCallback.
        new HotspotSuggestionListenerBlock(sceneGlobals, networkCallback, logger);
        // These two locals are used only as arguments to ExpressionCompilerFactory below.
        androidx.appcompat.widget.q_2 compatHelper = new androidx.appcompat.widget.q_2();
        com.google.android.exoplayer2.j_2 variableLookup = new com.google.android.exoplayer2.j_2(variableRepository, 7);
        // The content lookup combines variables, scene globals, the variable scope, the scene root
        // and the shared guard set, and is used only by the expression compiler.
        JGOContentLookup jsRuntime = new JGOContentLookup(variableRepository, sceneGlobals, variableScope, sceneRoot,
                guardedSet);
        expressionCompilerFactory = new ExpressionCompilerFactory(logger, forwardingFormatter, variableScope, platform,
                compatHelper, variableLookup, localeProvider, jsRuntime);
        // DataRequests gets the settings alias twice, together with the UUID provider;
        // deviceInfoProvider is built from it on the next lines.
        deviceIdentity = new DataRequests(propertyManager, deviceUuidProvider, settingsStorage, settingsStorage);
        trayController = new TrayController(reportManager, lifecycleEvents, logger);
        deviceInfoProvider = new DeviceInfoProvider(logger, deviceIdentity);
        BeaconRepository beaconStore = new BeaconRepository(logger, propertyManager, encryptedDatabase);
        // The httpClient field is taken from container.syncController; it is a different object
        // from container.httpClient, which AndroidImageLoader uses further down.
        httpClient = container.syncController;
        appPermissions = new JGOAndroidSystemSettings(container.application, container.activityInteractor, variableRepository,
                lifecycleEvents, container.logger, dialogs);
        // AppPermissions needs both httpClient and appPermissions, so those two must be assigned
        // first.
        jsonHttpService = new AppPermissions(logger, variableRepository, settingsStorage, httpClient, appPermissions);
        JGOAndroidAnimationExecutor shakeDetector = new JGOAndroidAnimationExecutor(container.threads);
        // The animator wraps an executor built on the shared threads and is passed to SceneContext
        // and ActionContext.
        shakeSensor = new BoxAnimator(shakeDetector);
        OkHttpClientFactory connectivityChecker = new OkHttpClientFactory(application);
        OkHttpEventSourceFactory httpLogger = new OkHttpEventSourceFactory(container.logger);
        networkClient = new JGOHttp(logger, connectivityChecker, httpLogger);
        // Media files go through okio's system file system, rooted at the absolute path of the
        // app's internal files directory, so downloaded media lives in app-private storage.
        okio.FileSystem fileStore = okio.FileSystem.SYSTEM;
        File filesDir = application.getFilesDir();
        String absolutePath = filesDir.getAbsolutePath();
        JGOFileSystemMediaCache fileDownloader = new JGOFileSystemMediaCache(networkClient, taskExecutor, container.logger, fileStore,
                absolutePath);
        // EagerFileCache wraps the file-system media cache; font loading, SceneContext, the
        // startup launcher and ActionContext all receive this wrapper, not the inner cache.
        downloadManager = new EagerFileCache(fileDownloader, propertyManager, logger);
        actionDataRegistry = new ActionFactory2();
        // ActionQueue is created before ActionContext exists, because ActionContext itself needs
        // the dispatcher; the dispatcher gets its factory only at the very end of this
        // constructor, so the two can refer to each other.
        actionDispatcher = new ActionQueue(lifecycleEvents, suspendState, taskExecutor, logger, threads,
                actionDataRegistry, guardedSet);
        // One NetworkDependencies object goes to both the request headers and the network queue,
        // so both see the same dispatcher, scene root, settings and permission handler.
        NetworkDependencies responseHandler = new NetworkDependencies(actionDispatcher, sceneRoot, settingsStorage,
                jsonHttpService);
        AndroidWatchMonitor platformActions = new AndroidWatchMonitor(application, container.logger, taskExecutor);
        // RequestHeaders gathers device, locale, connectivity and permission sources; the network
        // queue, geofence manager and ExtensionServices all take this one instance.
        RequestHeaders apiClient = new RequestHeaders(logger, suspendState, settingsStorage, settingsStorage, propertyManager,
                deviceUuidProvider, forwardingFormatter, localeProvider, networkConnectivity, platform, responseHandler,
                imageLoader, jsonHttpService, appPermissions, platformActions);
        // CalrerenNetworkQueue needs apiClient and responseHandler, so it follows them; most later
        // network users (variable monitor, fences, scenes, reports) take this queue.
        calrerenNetworkQueue = new CalrerenNetworkQueue(app, logger, networkClient, lifecycleEvents, settingsStorage,
                settingsStorage, dialogs, reportManager, urlBuilder, json, platform, responseHandler, apiClient);
        // This monitor takes no arguments and is shared by the variable monitor, scene audio
        // monitor, event source monitor and SceneContext, so they all report into one object.
        imageBindTarget = new SceneLifecycleMonitor();
        // The variable monitor depends on the network queue, so it cannot move above it; it in
        // turn feeds the push interactor, session manager, inspector factory and startup launcher.
        variableMonitor = new JGOVariableMonitor(settingsStorage, dialogs, lifecycleEvents, variableRepository,
                calrerenNetworkQueue, suspendState, settingsStorage, reportManager, logger, sceneStack, taskExecutor,
                imageLoader, typeConverter, threads, imageBindTarget);
        sceneNavigator = new PushInteractor(logger, settingsStorage, reportManager, suspendState, taskExecutor, dialogs,
                actionDispatcher, variableMonitor);
        // SessionManager is built from variableMonitor and must stay after it; analyticsEvents,
        // geofences and ActionContext use the session manager.
        sessionManager = new SessionManager(settingsStorage, variableMonitor, variableRepository);
        analyticsEvents = new JGOAnalyticsEvents(sessionManager, sceneRoot, taskExecutor, reportManager);
        fencesDownloader = new FencesDownloader(calrerenNetworkQueue, reportManager, networkConnectivity, logger,
                lifecycleEvents, taskExecutor);
        // The beacon config repository reads fences through fencesDownloader, so fences are built
        // first.
        beaconConfigRepository = new BeaconConfigRepository(logger, propertyManager, fencesDownloader,
                encryptedDatabase);
        // One BeaconUpdateSource goes to both ExtensionServices and ActionContext.
        beaconUpdateSource = new BeaconUpdateSource();
        // The inspector factory is used only as an argument to ExtensionServices.
        InspectorFactory inspectorFactory = new InspectorFactory(propertyManager, sceneRoot, sceneGlobals, sceneStack,
                trayController, variableMonitor, variableRepository, logger, networkClient, expressionCompilerFactory);
        // container.httpClient is used here, not this.httpClient, which holds
        // container.syncController.
        androidImageLoader = new AndroidImageLoader(imageSizeCache, taskExecutor, container.httpClient);
        // One dependency analyzer is shared by the background image downloader, scene downloader
        // and scene download queue.
        SceneDependencyAnalyzer dependencyAnalyzer = new SceneDependencyAnalyzer(sceneRepository,
                expressionCompilerFactory, urlBuilder, typeConverter, logger);
        backgroundImageDownloader = new BackgroundImageDownloader(logger, lifecycleEvents, androidImageLoader,
                imageSizeCache, urlBuilder, dependencyAnalyzer, threads, taskExecutor);
        sceneDownloader = new SceneDownloader(logger, calrerenNetworkQueue, messageQueue, dialogs, sceneRepository,
                dependencyAnalyzer);
        composeTextMeasurer = container.composeTextMeasurer;
        // The same FenceTrigger is given to the geofence manager and the location handler.
        FenceTrigger fenceTrigger = new FenceTrigger(logger, reportManager, calrerenNetworkQueue, taskExecutor);
        JGOAndroidGeofenceManager androidGeofenceManager = new JGOAndroidGeofenceManager(application);
        geofenceManager = new GeofenceManager(lifecycleEvents, fenceTrigger, propertyManager, settingsStorage,
                reportManager, logger, apiClient, settingsBinding, androidGeofenceManager, threads, jsonHttpService,
                taskExecutor, variableRepository, sessionManager, fencesDownloader);
        locationHandler = new LocationHandler(logger, settingsStorage, geofenceManager, reportManager,
                variableRepository, imageLoader, fenceTrigger);
        returnTimeoutChecker = new ReturnTimeoutChecker(settingsStorage, sceneStack, actionDispatcher, imageLoader);
        // SceneBundle needs the scene downloader and action dispatcher, and SceneDownloadQueue
        // needs the bundle, so these lines keep this order.
        sceneBundle = new SceneBundle(taskExecutor, sceneRoot, sceneDownloader, sceneRepository, actionDispatcher,
                logger, trayController);
        sceneDownloadQueue = new SceneDownloadQueue(logger, lifecycleEvents, sceneRepository, sceneDownloader,
                backgroundImageDownloader, dependencyAnalyzer, taskExecutor, threads, sceneBundle);
        fontLoader = new AndroidFontLoader(application, taskExecutor, container.logger, downloadManager);
        // The target platform comes from the container's platform and feeds both PlatformGlobals
        // and ExtensionServices.
        JGOTargetPlatform targetPlatform = platform.targetPlatform;
        PlatformGlobals viewportHeightUpdater = new PlatformGlobals(sceneGlobals, targetPlatform);
        // ExtensionServices passes settings directly; since every settings alias is this same
        // object, extensions share state with the rest of the graph.
        ExtensionServices extensionDependencies = new ExtensionServices(platform, targetPlatform, logger,
                lifecycleEvents, variableRepository, httpClient, jsonHttpService, appPermissions, suspendState,
                calrerenNetworkQueue, apiClient, networkClient, sessionManager, settings, reportManager, propertyManager,
                taskExecutor, variableMonitor, json, beaconStore, sceneGlobals, typeConverter, forwardingFormatter,
                localeProvider, imageLoader, dateFactory, dialogs, fencesDownloader, viewportHeightUpdater,
                analyticsEvents, inspectorFactory, sceneBundle, propertyStore, beaconUpdateSource);
        // The Android context adds activity, application, notification channel and
        // secure-preference access to the shared services before the extensions are created.
        AndroidExtensionContext androidDependencies = new AndroidExtensionContext(extensionDependencies,
                container.activityInteractor, container.application, container.notificationChannels,
                container.securePrefs);
        extensions = new JGOAndroidExtensions(androidDependencies);
        // The extensions object itself, or else the first registered extension, that is an inspector; null if none.
        ActionHost inspectorExtension = extensions;
        if (!((Object) extensions instanceof InspectorExtension)) {
            // Each element is cast to ActionHost before the InspectorExtension test, so an element
            // of another type would throw ClassCastException; when the loop ends with a match,
            // inspectorExtension holds that first matching element.
            Iterator iterator = extensions.extensions.iterator();
            do {
                if (!iterator.hasNext()) {
                    inspectorExtension = null;
                    break;
                }
                inspectorExtension = (ActionHost) iterator.next();
            } while (!(inspectorExtension instanceof InspectorExtension));
        }
        // Casting null gives null, so inspector is null when no inspector extension exists, and
        // JGOLaunchUriHandler is built with that null.
        InspectorExtension inspector = (InspectorExtension) inspectorExtension;
        JGOLaunchUriHandler debugController = new JGOLaunchUriHandler(logger, actionDispatcher, settingsStorage, app,
                propertyManager, sceneRoot, variableRepository, json, coercer, suspendState, inspector, sessionManager,
                reportManager, platform);
        // The "globals" store is opened from the same encrypted factory as the other stores and is
        // used only by SceneStateSync.
        PreferencesStore globalsStore = StoreFactory.open(encryptedDatabase, "globals");
        SceneStateSync sceneStateSync = new SceneStateSync(threads, globalsStore, boxLogContext,
                expressionCompilerFactory, sceneGlobals);
        // The startup launcher receives both settingsCache and settings; they are one object, so
        // what it reads through either role matches.
        StartupLauncher syncManager = new StartupLauncher(logger, reportManager, lifecycleEvents, sceneRepository, taskExecutor,
                actionDispatcher, dialogs, settingsCache, calrerenNetworkQueue, settings, variableMonitor, sceneStack,
                downloadManager, variableRepository, sceneStateSync, networkConnectivity, localeProvider,
                debugController, returnTimeoutChecker, sceneRoot, sceneDownloadQueue, sceneDownloader, fontLoader);
        AssetPreloader assetPreloader = new AssetPreloader(androidImageLoader, taskExecutor, logger, fontLoader,
                imageSizeCache);
        // The same loader is stored in the field and kept in a local for AppLifecycle and
        // SdkBootstrap, so all three refer to one instance.
        JGOPersistentStoreLoader storeLoader = new JGOPersistentStoreLoader(variableRepository, geofenceManager,
                persistentSettings, cachedPropertyStore, settingsBinding);
        persistentStoreLoader = storeLoader;
        AudioController variableBinder = new AudioController(lifecycleEvents, variableRepository);
        SoundPoolFactory imagePrefetcher = new SoundPoolFactory(container.imageLoader, container.logger);
        // The audio monitor shares imageBindTarget with the variable and event source monitors, so
        // all three work against the same lifecycle monitor.
        JGOSceneAudioMonitor sceneAudioMonitor = new JGOSceneAudioMonitor(imageBindTarget, lifecycleEvents, variableBinder,
                imagePrefetcher, threads);
        SceneExpirationMonitor sceneLoadMonitor = new SceneExpirationMonitor(logger, lifecycleEvents, suspendState, sceneRoot,
                actionDispatcher, trayController, sceneRepository, sceneDownloader, taskExecutor, threads,
                sceneBundle);
        // SuspendController is used only by the app view model.
        SuspendController suspendController = new SuspendController(logger, suspendState, sceneStack,
                actionDispatcher, sceneRoot);
        ReportDao reportStore = new ReportDao(encryptedDatabase);
        // The uploader receives settings for three parameters; all three resolve to the single
        // settings object.
        reportUploader = new JGOReportUploader(logger, platform, reportManager, calrerenNetworkQueue, lifecycleEvents,
                propertyManager, reportStore, suspendState, settings, settings, settings, imageLoader,
                deviceUuidProvider, geofenceManager, json, taskExecutor, forwardingFormatter, threads, appPermissions,
                jsonHttpService);
        // This event source monitor is used only as an argument to ActionContext.
        EventSourceMonitor serverVariableSync = new EventSourceMonitor(taskExecutor, calrerenNetworkQueue, logger, json,
                variableMonitor, lifecycleEvents, threads, urlBuilder, imageBindTarget);
        shakeMonitor = new ShakeMonitor(logger, suspendState, sceneRoot);
        AssetUriResolver androidAssets = new AssetUriResolver(application);
        // SceneContext needs extensions and debugController, which is why it comes after the
        // inspector search and the launch handler.
        SceneContext sceneContext = new SceneContext(app, logger, imageLoader, reportManager, settingsStorage,
                sceneRepository, variableRepository, imageSizeCache, suspendState, actionDataRegistry,
                actionDispatcher, sceneStack, composeTextMeasurer, downloadManager, androidAssets, messageQueue,
                deviceIdentity, returnTimeoutChecker, urlBuilder, expressionCompilerFactory, shakeSensor, json,
                typeConverter, threads, taskExecutor, screenMetricsBox, sceneGlobals, debugController, boxRegistry,
                boxLogContext, imageBindTarget, variableScope, extensions);
        // The three renderers share one SceneContext and are handed to ActionContext as its task
        // runners.
        SceneRootRenderer sceneTaskRunner = new SceneRootRenderer(logger, sceneContext, taskExecutor, sceneStack,
                sceneLoadMonitor, variableMonitor, reportManager, assetPreloader, messageQueue, boxRegistry,
                trayController, sceneRoot, sceneRepository, backgroundImageDownloader, debugController, settingsCache,
                propertyManager, sceneDownloadQueue, screenMetricsBox, sceneDownloader);
        TrayRenderer navigationTaskRunner = new TrayRenderer(logger, sceneContext, sceneRepository,
                taskExecutor, reportManager, trayController, sceneDownloader, screenMetricsBox);
        JGOIncludedSceneRenderer prefetchTaskRunner = new JGOIncludedSceneRenderer(logger, taskExecutor, reportManager,
                backgroundImageDownloader, sceneLoadMonitor, sceneDownloadQueue);
        // One dispatcher scope built from the Application is shared by the span uploader and
        // ActionContext.
        AppDispatcherScope appInfo = new AppDispatcherScope(application);
        appLifecycle = new AppLifecycle(app, platform, lifecycleEvents, reportManager, reportUploader, logger,
                propertyManager, syncManager, suspendState, variableRepository, storeLoader, settings, messageQueue,
                debugController, sceneRoot, trayController, sceneRepository, calrerenNetworkQueue, taskExecutor,
                sceneGlobals, fencesDownloader, deviceUuidProvider, imageLoader, sceneBundle);
        // The bootstrap instance is not stored; any effect it has comes from its constructor and
        // the references it passes on.
        new SdkBootstrap(calrerenNetworkQueue, reportManager, settings, propertyManager, storeLoader, variableMonitor,
                fencesDownloader, sceneDownloader, appLifecycle, sceneLoadMonitor, syncManager, androidImageLoader,
                shakeMonitor, taskExecutor, deviceUuidProvider, logger, platform, app, urlBuilder);
        ImageVariableBinder imageVariableBinder = new ImageVariableBinder(variableRepository, imageLoader);
        appViewModel = new AppViewModel(logger, appLifecycle, screenMetricsBox, sceneRoot, trayController, dialogs,
                messageQueue, boxRegistry, suspendController, threads, sceneNavigator, locationHandler,
                jsonHttpService, shakeMonitor, debugController, imageVariableBinder, sessionManager);
        // navigationState is assigned after the view model is constructed, so the view model's
        // constructor cannot rely on it.
        appViewModel.navigationState = new NavigationState(sceneRoot, actionDispatcher, sceneStack);
        SpanDocumentUploader spanFormatter = new SpanDocumentUploader(variableRepository, logger, coercer, typeConverter,
                taskExecutor, appInfo, networkClient);
        // The registry was created earlier and already handed to the dispatcher and SceneContext;
        // extensions did not exist then, so this link is set on that existing registry.
        actionDataRegistry.customActionProvider = extensions;
        // ActionContext takes nearly every service, including sdkEvents and the three renderers,
        // so it can only be built once everything else exists.
        ActionContext actionFactory = new ActionContext(activityInteractor, logger, imageLoader, forwardingFormatter,
                localeProvider, propertyManager, sessionManager, actionDispatcher, variableRepository,
                sdkEvents, sceneStack, messageQueue, boxRegistry, dialogs, settingsStore, settingsStorage,
                reportManager, downloadManager, androidAssets, variableMonitor, calrerenNetworkQueue, networkClient,
                sceneDownloader, trayController, sceneRoot, debugController, jsonHttpService, httpClient,
                appPermissions, sceneRepository, sceneLoadMonitor, actionDataRegistry, taskExecutor,
                navigationTaskRunner, prefetchTaskRunner, sceneTaskRunner, appLifecycle, json, intents, formSubmitter,
                coercer, typeConverter, variableBinder, appInfo, spanFormatter, shakeSensor, serverVariableSync,
                sceneAudioMonitor, analyticsEvents, beaconConfigRepository, beaconUpdateSource);
        // This closes the loop between the dispatcher and ActionContext, and it has to be the
        // final step because ActionContext cannot be built until the dispatcher exists.
        actionDispatcher.actionFactory.complete(actionFactory);
    }
}
