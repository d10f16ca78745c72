/*
 * Opens the preferences store for one property, copies every stored setting into fields of the
 * shared JGOSettingsRepository, and returns that same store to the caller. A key with no stored
 * value gets a fixed fallback such as false, 0, -1, -1000f, an empty string or null. The
 * repository's prefsProvider, propertyManager and debugMode must be ready before invoke is called.
 * The jp settings site is resolved before the debug check, because in debug mode that resolved
 * code is what selects the property manager's active property.
 */
package com.calreren.sdk.persistent

import com.calreren.sdk.box.JGOContentId
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.location.LocationFix
import com.calreren.sdk.property.PropertyCode
import com.calreren.sdk.ui.SystemBarThemeParser

internal class PropertySettingsLoader(
    private val repository: JGOSettingsRepository
) : (PropertyCode) -> SettingsDatabase {
    override fun invoke(property: PropertyCode): SettingsDatabase {
        // The store opened here is also the return value, so the caller keeps reading and writing
        // the same preferences that filled the repository.
        val prefs = repository.prefsProvider.openPreferences(property)
        // The server strings stay null when absent, while the two server booleans below fall back
        // to false.
        repository.serverResetKey = prefs.getString(JGOSettingKey.SERVER_RESET_KEY)
        repository.serverPatronId = prefs.getString(JGOSettingKey.SERVER_PATRON_ID)
        repository.serverMinimumVersion = prefs.getString(JGOSettingKey.SERVER_MINIMUM_VERSION)
        repository.serverDebugEnabled = prefs.getBoolean(JGOSettingKey.SERVER_IS_DEBUG_ENABLED) ?: false
        repository.serverForceUpgradeRequired = prefs.getBoolean(JGOSettingKey.SERVER_IS_FORCE_UPGRADE_REQUIRED) ?: false

        // General settings
        repository.versionInstalled = prefs.getString(JGOSettingKey.VERSION_INSTALLED)
        repository.scenesStack = prefs.getString(JGOSettingKey.SCENES_STACK)
        // Zero stands in for "no timeout id stored".
        repository.returnTimeoutId = prefs.getInt(JGOSettingKey.RETURN_TIMEOUT_ID) ?: 0
        repository.flagUnused = prefs.getBoolean(JGOSettingKey.RETURN_TIMEOUT_RESET_WEBVIEW_ID) ?: false
        repository.whenPaused = prefs.getLong(JGOSettingKey.WHEN_PAUSED) ?: 0L
        repository.contentProperty = prefs.getString(JGOSettingKey.CONTENT_PROPERTY)
        repository.appId = prefs.getString(JGOSettingKey.APP_ID)
        // A stored 0 counts the same as no value: 0 fails takeIf and gives null, while 42 is kept
        // as 42.
        repository.overrideAppId = prefs.getInt(JGOSettingKey.OVERRIDE_APP_ID)?.takeIf { it != 0 }

        // When the key is absent, fromStringOrNull is handed null.
        repository.startTemplate = JGOSceneId.fromStringOrNull(prefs.getString(JGOSettingKey.START_TEMPLATE_ID))
        repository.startContent = JGOContentId.fromStringOrNull(prefs.getString(JGOSettingKey.START_CONTENT_ID))
        repository.homeTemplate = JGOSceneId.fromStringOrNull(prefs.getString(JGOSettingKey.HOME_TEMPLATE_ID))
        repository.homeContent = JGOContentId.fromStringOrNull(prefs.getString(JGOSettingKey.HOME_CONTENT_ID))

        repository.networkRequestId = prefs.getLong(JGOSettingKey.NETWORK_REQUEST_ID) ?: 0
        // When no theme is stored, parseTheme is handed null for both bars.
        repository.statusBarTheme = SystemBarThemeParser.parseTheme(prefs.getString(JGOSettingKey.STATUS_BAR_THEME))
        repository.navigationBarTheme = SystemBarThemeParser.parseTheme(prefs.getString(JGOSettingKey.NAV_BAR_THEME))

        repository.wiEmail = prefs.getString(JGOSettingKey.WI_EMAIL) ?: ""

        // JP specific
        repository.jpSettingsServer = prefs.getString(JGOSettingKey.JP_SETTINGS_SERVER) ?: ""
        // Blank or missing values fall back to the active property code. For example, a stored "
        // " fails isNotBlank and yields activePropertyCode, so the field is always set after this
        // statement.
        repository.jpSettingsSite = prefs.getString(JGOSettingKey.JP_SETTINGS_SITE)?.
                takeIf { it.isNotBlank() }?.
                let { PropertyCode(it) } ?:
                repository.propertyManager.activePropertyCode

        // If we're in debug mode always set the active property to the jpSettingSite
        if(repository.debugMode) {
            // If getProperty returns null for the code, the active property is left unchanged; if
            // the code came from the fallback, the same property is assigned again.
            repository.jpSettingsSite?.let { code ->
                repository.propertyManager.getProperty(code)?.let { property ->
                    repository.propertyManager.activeProperty = property
                }
            }
        }

        // Unlike most booleans here, a missing value defaults to true.
        repository.jpSettingsSecure = prefs.getBoolean(JGOSettingKey.JP_SETTINGS_SECURE) ?: true
        // With no stored value, this mirrors the repository's debugMode.
        repository.jpSettingsDebug = prefs.getBoolean(JGOSettingKey.JP_SETTINGS_DEBUG) ?: repository.debugMode
        repository.googleAnalyticsPropertyId = prefs.getString(JGOSettingKey.GOOGLE_ANALYTICS_PROPERTYID)

        // Permissions
        repository.promptedCameraPermission = prefs.getBoolean(JGOSettingKey.PROMPTED_CAMERA_PERMISSION) ?: false
        repository.promptedPushPermission = prefs.getBoolean(JGOSettingKey.PROMPTED_PUSH_PERMISSION) ?: false
        repository.promptedLocationPermission = prefs.getBoolean(JGOSettingKey.PROMPTED_LOCATION_PERMISSION) ?: false
        repository.promptedStorageUnused = prefs.getBoolean(JGOSettingKey.PROMPTED_BLUETOOTH_PERMISSION) ?: false

        // Permission response data
        repository.beaconRegions = prefs.getString(JGOSettingKey.BEACON_REGIONS)
        // -1 marks "not inside any beacon".
        repository.inBeaconId = prefs.getInt(JGOSettingKey.IN_BEACON_ID) ?: -1
        // A LocationFix is always built, even with nothing stored: each missing float becomes
        // -1000f, the timestamp becomes 0L and the provider becomes null.
        repository.location = LocationFix(
            prefs.getFloat(JGOSettingKey.GPS_LATITUDE) ?: -1000f,
            prefs.getFloat(JGOSettingKey.GPS_LONGITUDE) ?: -1000f,
            prefs.getFloat(JGOSettingKey.GPS_ALTITUDE) ?: -1000f,
            prefs.getFloat(JGOSettingKey.GPS_ACCURACY) ?: -1000f,
            prefs.getFloat(JGOSettingKey.GPS_BEARING) ?: -1000f,
            prefs.getFloat(JGOSettingKey.GPS_SPEED) ?: -1000f,
            prefs.getLong(JGOSettingKey.GPS_TIMESTAMP) ?: 0L,
            prefs.getString(JGOSettingKey.GPS_PROVIDER)
        )
        // Location status defaults to true when unset.
        repository.locationStatus = prefs.getBoolean(JGOSettingKey.LOCATION_STATUS) ?: true

        // WI
        repository.wiEmail = prefs.getString(JGOSettingKey.WI_EMAIL) ?: ""
        // With no stored value, the last notification id is 0.
        repository.wiLastNotification = prefs.getInt(JGOSettingKey.WI_LAST_NOTIFICATION) ?: 0

        // Defaults to false until a stored true is read.
        repository.riversHasSentFloodlight = prefs.getBoolean(JGOSettingKey.RIVERS_HAS_SENT_FLOODLIGHT) ?: false
        // The opened store itself is returned, the same object that was just read from.
        return prefs
    }
}
