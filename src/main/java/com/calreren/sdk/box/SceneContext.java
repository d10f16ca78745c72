/*
 * Gathers the services one scene uses into a single object of public final fields, covering
 * configuration, logging and time through persistence, actions, assets, threading and layout.
 * Nothing is reassigned after construction, so every holder of the context sees the same
 * instances, and swapping a service means building a new context. Several fields have a type that
 * differs from their name, such as brightness holding a BoxRegistry and lifecycleState a
 * JGOLaunchUriHandler; go by the type. getClock is the only accessor besides the fields and
 * returns timeSource.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.actiondata.ActionFactory2;
import com.calreren.sdk.parsers.JsonSerialization;

public final class SceneContext {

    public final com.calreren.sdk.property.AppConfig app;

    public final com.calreren.sdk.infra.AppLogger logger;

    /**
     * The same instance that getClock returns.
     */
    public final com.calreren.sdk.infra.TimeSource timeSource;

    public final com.calreren.sdk.report.ReportManager report;

    public final com.calreren.sdk.persistent.SettingsMarkerB deviceSettings;

    public final com.calreren.sdk.persistent.SceneRepository sceneRepository;

    public final VariableRepository variableRepository;

    /**
     * The ImageSizeCache that keeps image sizes by key in memory, with the persisted database
     * behind it.
     */
    public final ImageSizeCache imageSizeRepository;

    public final com.calreren.sdk.infra.SuspendState interactionState;

    public final com.calreren.sdk.infra.ActionQueue actionQueue;

    public final com.calreren.sdk.infra.SceneStack sceneStack;

    public final com.calreren.sdk.android.ui.UiEventListener layoutMeasurement;

    public final com.calreren.sdk.network.EagerFileCache eagerFileCache;

    /**
     * May be null, because the constructor does not check this argument.
     */
    public final com.calreren.sdk.assets.AssetUriResolver assets;

    public final com.calreren.sdk.ui.MessageQueue loading;

    public final com.calreren.sdk.infra.DataRequests dataRequests;

    public final com.calreren.sdk.infra.ReturnTimeoutChecker homeSceneTimeout;

    /**
     * A UrlBuilder, the same type ImageSizeCache takes as its key generator for encodeUrl.
     */
    public final UrlBuilder urlFactory;

    public final app.telvivia.ExpressionCompilerFactory expressionParser;

    public final BoxAnimator animator;

    public final JsonSerialization json;

    public final com.calreren.sdk.util.TypeConverter typeConverter;

    /**
     * A ThreadPool, the same type SceneAudioPlayer requires in its constructor.
     */
    public final com.calreren.sdk.util.ThreadPool threads;

    public final com.calreren.sdk.ui.tasks.TaskExecutor executor;

    public final ScreenMetricsBox rootLayoutSpec;

    /**
     * The SceneGlobals whose resolveVariable PlatformGlobals calls for its platform-suffixed and
     * plain lookups.
     */
    public final SceneGlobals sceneGlobals;

    /**
     * Like assets, this is not checked by the constructor, so it may hold null.
     */
    public final com.calreren.sdk.infra.JGOLaunchUriHandler lifecycleState;

    public final com.calreren.sdk.ui.BoxRegistry brightness;

    public final BoxLogContext nodeContext;

    public final com.calreren.sdk.infra.SceneLifecycleMonitor sceneLifecycleMonitor;

    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 timeProvider;

    public final com.calreren.sdk.infra.ActionHost extension;

    /** The scene's clock: the time source its timers and load times read. */
    public final com.calreren.sdk.infra.TimeSource getClock() {
        return this.timeSource;
    }

    /**
     * Every checkNotNullParameter call comes before the first assignment, so if a check throws, no
     * field has been written. All arguments except assets and lifecycleState are checked, and
     * those two are stored as given.
     */
    public SceneContext(com.calreren.sdk.property.AppConfig app, com.calreren.sdk.infra.AppLogger logger, com.calreren.sdk.infra.TimeSource timeSource, com.calreren.sdk.report.ReportManager report, com.calreren.sdk.persistent.SettingsMarkerB deviceSettings, com.calreren.sdk.persistent.SceneRepository sceneRepository, VariableRepository variableRepository, ImageSizeCache imageSizeRepository, com.calreren.sdk.infra.SuspendState interactionState, ActionFactory2 actionParser, com.calreren.sdk.infra.ActionQueue actionQueue, com.calreren.sdk.infra.SceneStack sceneStack, com.calreren.sdk.android.ui.UiEventListener layoutMeasurement, com.calreren.sdk.network.EagerFileCache eagerFileCache, com.calreren.sdk.assets.AssetUriResolver assets, com.calreren.sdk.ui.MessageQueue loading, com.calreren.sdk.infra.DataRequests dataRequests, com.calreren.sdk.infra.ReturnTimeoutChecker homeSceneTimeout, UrlBuilder urlFactory, app.telvivia.ExpressionCompilerFactory expressionParser, BoxAnimator animator, JsonSerialization json, com.calreren.sdk.util.TypeConverter typeConverter, com.calreren.sdk.util.ThreadPool threads, com.calreren.sdk.ui.tasks.TaskExecutor executor, ScreenMetricsBox rootLayoutSpec, SceneGlobals sceneGlobals, com.calreren.sdk.infra.JGOLaunchUriHandler lifecycleState, com.calreren.sdk.ui.BoxRegistry brightness, BoxLogContext nodeContext, com.calreren.sdk.infra.SceneLifecycleMonitor sceneLifecycleMonitor, com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 timeProvider, com.calreren.sdk.infra.ActionHost extension) {
        runtime.Intrinsics.checkNotNullParameter(app, "app");
        runtime.Intrinsics.checkNotNullParameter(logger, "logger");
        runtime.Intrinsics.checkNotNullParameter(timeSource, "timeSource");
        runtime.Intrinsics.checkNotNullParameter(report, "report");
        runtime.Intrinsics.checkNotNullParameter(deviceSettings, "deviceSettings");
        runtime.Intrinsics.checkNotNullParameter(sceneRepository, "sceneRepository");
        runtime.Intrinsics.checkNotNullParameter(variableRepository, "variableRepository");
        runtime.Intrinsics.checkNotNullParameter(imageSizeRepository, "imageSizeRepository");
        runtime.Intrinsics.checkNotNullParameter(interactionState, "interactionState");
        runtime.Intrinsics.checkNotNullParameter(actionParser, "actionParser");
        runtime.Intrinsics.checkNotNullParameter(actionQueue, "actionQueue");
        runtime.Intrinsics.checkNotNullParameter(sceneStack, "sceneStack");
        runtime.Intrinsics.checkNotNullParameter(layoutMeasurement, "layoutMeasurement");
        runtime.Intrinsics.checkNotNullParameter(eagerFileCache, "eagerFileCache");
        runtime.Intrinsics.checkNotNullParameter(loading, "loading");
        runtime.Intrinsics.checkNotNullParameter(dataRequests, "dataRequests");
        runtime.Intrinsics.checkNotNullParameter(homeSceneTimeout, "homeSceneTimeout");
        runtime.Intrinsics.checkNotNullParameter(urlFactory, "urlFactory");
        runtime.Intrinsics.checkNotNullParameter(expressionParser, "expressionParser");
        runtime.Intrinsics.checkNotNullParameter(animator, "animator");
        runtime.Intrinsics.checkNotNullParameter(json, "json");
        runtime.Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
        runtime.Intrinsics.checkNotNullParameter(threads, "threads");
        runtime.Intrinsics.checkNotNullParameter(executor, "executor");
        runtime.Intrinsics.checkNotNullParameter(rootLayoutSpec, "rootLayoutSpec");
        runtime.Intrinsics.checkNotNullParameter(sceneGlobals, "sceneGlobals");
        runtime.Intrinsics.checkNotNullParameter(brightness, "brightness");
        runtime.Intrinsics.checkNotNullParameter(nodeContext, "nodeContext");
        runtime.Intrinsics.checkNotNullParameter(sceneLifecycleMonitor, "sceneLifecycleMonitor");
        runtime.Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        runtime.Intrinsics.checkNotNullParameter(extension, "extension");
        this.app = app;
        this.logger = logger;
        this.timeSource = timeSource;
        this.report = report;
        this.deviceSettings = deviceSettings;
        this.sceneRepository = sceneRepository;
        this.variableRepository = variableRepository;
        this.imageSizeRepository = imageSizeRepository;
        this.interactionState = interactionState;
        this.actionQueue = actionQueue;
        this.sceneStack = sceneStack;
        this.layoutMeasurement = layoutMeasurement;
        this.eagerFileCache = eagerFileCache;
        this.assets = assets;
        this.loading = loading;
        this.dataRequests = dataRequests;
        this.homeSceneTimeout = homeSceneTimeout;
        this.urlFactory = urlFactory;
        this.expressionParser = expressionParser;
        this.animator = animator;
        this.json = json;
        this.typeConverter = typeConverter;
        this.threads = threads;
        this.executor = executor;
        this.rootLayoutSpec = rootLayoutSpec;
        this.sceneGlobals = sceneGlobals;
        this.lifecycleState = lifecycleState;
        this.brightness = brightness;
        this.nodeContext = nodeContext;
        this.sceneLifecycleMonitor = sceneLifecycleMonitor;
        this.timeProvider = timeProvider;
        this.extension = extension;
    }
}
