package com.calreren.sdk.persistent

import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.location.LocationFix
import com.calreren.sdk.property.PropertyCode
import com.calreren.sdk.ui.SystemBarTheme

/**
 * The app's settings, per property (JGOSettingsRepository keeps them in memory and in the
 * property's preferences). The other names callers give these settings stand for this interface.
 */
interface PersistentStore : SettingsStore, AppSettings, ContentSettings, ContentSettingsStore, DeviceSettingsStore,
    PersistentSettings, PersistentSettingsRepository, SessionSettings, SettingsBase, SettingsMarkerB {
    // What the server said in its response headers
    var serverResetKey: String?
    var serverMinimumVersion: String?
    var serverPatronId: String?
    var serverDebugEnabled: Boolean
    var serverForceUpgradeRequired: Boolean

    var versionInstalled: String?
    var whenPaused: Long
    var networkRequestId: Long
    var scenesStack: String?

    // Scenes named by startup
    var startTemplate: SceneId?
    var startContent: ContentId?
    var homeTemplate: SceneId?
    var homeContent: ContentId?
    var logoutTemplate: SceneId?

    var contentProperty: String?
    var appId: String?
    var pushNavToScene: SceneId?
    var pushNavToContent: ContentId?
    var pushNavToSmsKeyword: String?
    var returnTimeoutId: Int
    var startupErrorDismissed: Boolean
    var statusBarTheme: SystemBarTheme?
    var defaultStatusBarTheme: SystemBarTheme?
    var navigationBarTheme: SystemBarTheme?
    var overrideAppId: Int?
    var googleAnalyticsPropertyId: String?

    var promptedCameraPermission: Boolean
    var promptedPushPermission: Boolean
    var promptedLocationPermission: Boolean
    var promptedStorageUnused: Boolean

    // Where the backend is: UrlBuilder makes {http|https}://{jpSettingsServer}/{jpSettingsSite}
    var jpSettingsSite: PropertyCode?
    var jpSettingsServer: String?
    var jpSettingsSecure: Boolean
    var jpSettingsDebug: Boolean

    var location: LocationFix
    var locationStatus: Boolean

    var beaconRegions: String?
    var inBeaconId: Int
    var wiLastNotification: Int
    var riversHasSentFloodlight: Boolean
    var pushToken: String?

    /** Writes every in-memory setting to the active property's preferences. */
    fun saveAllSettings()

    /** Writes the location settings only. */
    fun saveLocationSettings()

    /** Returns the current request id and stores the next one. */
    fun startNetworkRequest(): Long

    fun setPushNavTo(sceneId: SceneId?, contentId: ContentId?, smsKeyword: String?)

    /** Opens the active property's preferences if they aren't yet. */
    fun touchSettings()
}
