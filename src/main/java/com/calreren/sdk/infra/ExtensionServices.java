/*
 * Gathers the shared services handed to extensions into one object. The constructor stores each
 * argument in the matching final field, and nothing else happens here. Fields are never reassigned
 * after construction, and they hold the very objects the caller passed, so an extension works on
 * the app's live services rather than on copies. No argument is checked, so a null passed in stays
 * null in its field.
 */
package com.calreren.sdk.infra;

import com.calreren.sdk.box.PlatformGlobals;
import com.calreren.sdk.box.SceneGlobals;
import com.calreren.sdk.box.VariableRepository;
import com.calreren.sdk.inspector.InspectorFactory;
import com.calreren.sdk.integration.oasis.BeaconUpdateSource;
import com.calreren.sdk.monitor.JGOVariableMonitor;
import com.calreren.sdk.network.CalrerenNetworkQueue;
import com.calreren.sdk.network.FencesDownloader;
import com.calreren.sdk.network.JGOHttp;
import com.calreren.sdk.network.RequestHeaders;
import com.calreren.sdk.parsers.JsonSerialization;
import com.calreren.sdk.location.beacons.BeaconRepository;
import com.calreren.sdk.persistent.JGOSettingsRepository;
import com.calreren.sdk.persistent.PropertyStore;
import com.calreren.sdk.platform.JGOTargetPlatform;
import com.calreren.sdk.property.JGOPropertyManager;
import com.calreren.sdk.report.JGOAnalyticsEvents;
import com.calreren.sdk.report.ReportManager;
import com.calreren.sdk.ui.JGODialogs;
import com.calreren.sdk.ui.tasks.TaskExecutor;
import com.calreren.sdk.util.TypeConverter;

import scene.SceneBundle;

/**
 * The platform-independent services an extension gets (AndroidExtensionContext.base), built by
 * AppComponents from what exists when the extensions are created. Fields keep the names
 * extensions read: properties is the property manager, events the session (accounts and
 * patrons), interactionState the suspend state, scanner the beacon scanner.
 */
public final class ExtensionServices {
    /**
     * The platform, distinct from targetPlatform below; the two have different types and are
     * passed separately.
     */
    public final AndroidPlatform platform;
    public final JGOTargetPlatform targetPlatform;
    public final AppLogger logger;
    public final LifecycleEvents lifecycleEvents;
    public final VariableRepository variableRepository;
    /**
     * These are two separate objects: permissionPrompts is the Android prompt helper that the
     * background location pre-prompt reads its diagnostics from, and appPermissions is a different
     * type.
     */
    public final AndroidPermissionPrompts permissionPrompts;
    public final AppPermissions appPermissions;
    public final JGOAndroidSystemSettings systemSettings;
    public final SuspendState interactionState;
    public final CalrerenNetworkQueue networkQueue;
    public final RequestHeaders requestHeaders;
    public final JGOHttp http;
    public final SessionManager events;
    public final JGOSettingsRepository settings;
    public final ReportManager reportManager;
    /**
     * properties is the property manager, while propertyStore further down is a separate
     * PropertyStore; do not mix the two up when reading fields by name.
     */
    public final JGOPropertyManager properties;
    public final TaskExecutor taskExecutor;
    public final JGOVariableMonitor variableMonitor;
    public final JsonSerialization json;
    /**
     * This field holds a BeaconRepository despite its name; the beacon scanner is held in scanner.
     */
    public final BeaconRepository beaconStore;
    public final SceneGlobals sceneGlobals;
    public final TypeConverter typeConverter;
    public final ForwardingFormatter formatter;
    public final LocaleProvider localeProvider;
    public final TimeSource timeSource;
    /**
     * DateFactory's shown methods are static, so calling parse through this field gives the same
     * result as calling it on the class.
     */
    public final DateFactory dateFactory;
    public final JGODialogs dialogs;
    public final FencesDownloader fencesDownloader;
    public final PlatformGlobals platformGlobals;
    public final JGOAnalyticsEvents analytics;
    public final InspectorFactory inspectorFactory;
    public final SceneBundle sceneBundle;
    public final PropertyStore propertyStore;
    public final BeaconUpdateSource scanner;

    /**
     * The parameters come in the same order as the fields. No two parameters share a declared
     * type, so passing arguments in the wrong order is caught when compiling rather than leaving a
     * service in the wrong field.
     */
    public ExtensionServices(AndroidPlatform platform, JGOTargetPlatform targetPlatform, AppLogger logger,
            LifecycleEvents lifecycleEvents, VariableRepository variableRepository,
            AndroidPermissionPrompts permissionPrompts, AppPermissions appPermissions,
            JGOAndroidSystemSettings systemSettings, SuspendState interactionState, CalrerenNetworkQueue networkQueue,
            RequestHeaders requestHeaders, JGOHttp http, SessionManager events, JGOSettingsRepository settings,
            ReportManager reportManager, JGOPropertyManager properties, TaskExecutor taskExecutor,
            JGOVariableMonitor variableMonitor, JsonSerialization json, BeaconRepository beaconStore,
            SceneGlobals sceneGlobals, TypeConverter typeConverter, ForwardingFormatter formatter,
            LocaleProvider localeProvider, TimeSource timeSource, DateFactory dateFactory, JGODialogs dialogs,
            FencesDownloader fencesDownloader, PlatformGlobals platformGlobals, JGOAnalyticsEvents analytics,
            InspectorFactory inspectorFactory, SceneBundle sceneBundle, PropertyStore propertyStore,
            BeaconUpdateSource scanner) {
        this.platform = platform;
        this.targetPlatform = targetPlatform;
        this.logger = logger;
        this.lifecycleEvents = lifecycleEvents;
        this.variableRepository = variableRepository;
        this.permissionPrompts = permissionPrompts;
        this.appPermissions = appPermissions;
        this.systemSettings = systemSettings;
        this.interactionState = interactionState;
        this.networkQueue = networkQueue;
        this.requestHeaders = requestHeaders;
        this.http = http;
        this.events = events;
        this.settings = settings;
        this.reportManager = reportManager;
        this.properties = properties;
        this.taskExecutor = taskExecutor;
        this.variableMonitor = variableMonitor;
        this.json = json;
        this.beaconStore = beaconStore;
        this.sceneGlobals = sceneGlobals;
        this.typeConverter = typeConverter;
        this.formatter = formatter;
        this.localeProvider = localeProvider;
        this.timeSource = timeSource;
        this.dateFactory = dateFactory;
        this.dialogs = dialogs;
        this.fencesDownloader = fencesDownloader;
        this.platformGlobals = platformGlobals;
        this.analytics = analytics;
        this.inspectorFactory = inspectorFactory;
        this.sceneBundle = sceneBundle;
        this.propertyStore = propertyStore;
        this.scanner = scanner;
    }
}
