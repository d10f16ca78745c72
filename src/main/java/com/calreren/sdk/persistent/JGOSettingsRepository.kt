/*
 * Holds one app's settings in memory and persists them to a per-property settings database, with
 * the UUID kept in a second database. The active database comes from a KeyedLazy delegate whose
 * initializer loads stored values back into this object's fields. During that load, the `settings`
 * getter hands out the database being loaded instead. Most fields change only in memory until
 * saveAllSettings or saveLocationSettings runs; the synchronized setters and helper methods write
 * to the database first and then update the field.
 */
package com.calreren.sdk.persistent

import androidx.fragment.app.g_2
import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.infra.TimeSource
import com.calreren.sdk.location.LocationFix
import com.calreren.sdk.property.JGOPropertyManager
import com.calreren.sdk.property.PropertyCode
import com.calreren.sdk.ui.SystemBarTheme
import delegate.KeyedLazy

/**
 * Implements PersistentStore. timeSource, propertyManager, uuidPrefsProvider and debugMode are
 * only stored here, so their uses lie in code outside this class.
 */
class JGOSettingsRepository(
    private val timeSource: TimeSource,
    internal val propertyManager: JGOPropertyManager,
    val prefsProvider: PrefsProvider,
    internal val uuidPrefsProvider: PrefsProvider,
    internal val debugMode: Boolean
) : PersistentStore {

    // Settings database of the active property
    /**
     * Opening a property's database also loads its stored values into this repository
     * (PropertySettingsLoader). While that runs, the setters that write at once write to the
     * database being loaded, not back into the delegate that is still resolving it.
     */
    @Volatile
    private var loadingSettings: JGOSettingsDatabase? = null

    /**
     * KeyedLazy receives a provider built from this instance. Because the try/finally is the
     * lambda's last expression, its value is whatever the loader call returns.
     */
    private val activeSettings: JGOSettingsDatabase by KeyedLazy(SettingsPropertyCodeProvider(this)) { code ->
        loadingSettings = prefsProvider.getSettings(code)
        // loadingSettings is set before the loader runs, so loader code that reads `settings` gets
        // this database and does not re-enter the delegate that is still initializing.
        try {
            PropertySettingsLoader(this)(code)
        } finally {
            // Cleared in finally so that a loader exception does not leave `settings` pointing at
            // a half-loaded database for later calls.
            loadingSettings = null
        }
    }

    /**
     * Outside a load, loadingSettings is null, so every read goes through activeSettings.
     */
    internal val settings: JGOSettingsDatabase get() = loadingSettings ?: activeSettings

    /**
     * Uses its own provider and loader, separate from activeSettings, so resolving one database
     * does not touch the other.
     */
    private val uuidSettings: JGOSettingsDatabase by KeyedLazy(UuidSettingsPropertyCodeProvider(this), UuidSettingsLoader(this))

    /**
     * These fields, and the other plain ones below, change only in memory. They reach the database
     * only when saveAllSettings runs.
     */
    override var serverResetKey: String? = null
    override var serverMinimumVersion: String? = null
    override var serverPatronId: String? = null
    override var serverDebugEnabled: Boolean = false
    override var serverForceUpgradeRequired: Boolean = false
    override var versionInstalled: String? = null
    override var whenPaused: Long = 0L
    override var networkRequestId: Long = 0L
    override var scenesStack: String? = null

    override var startTemplate: SceneId? = null
        @Synchronized set(value) {
            // The database write happens before the field is assigned, so if the write throws, the
            // in-memory value stays as it was.
            settings.write(JGOSettingKey.START_TEMPLATE_ID, StringValue(value?.value))
            field = value
        }
    override var startContent: ContentId? = null
        @Synchronized set(value) {
            settings.write(JGOSettingKey.START_CONTENT_ID, StringValue(value?.id))
            field = value
        }
    override var homeTemplate: SceneId? = null
        @Synchronized set(value) {
            settings.write(JGOSettingKey.HOME_TEMPLATE_ID, StringValue(value?.value))
            field = value
        }
    override var homeContent: ContentId? = null
        @Synchronized set(value) {
            settings.write(JGOSettingKey.HOME_CONTENT_ID, StringValue(value?.id))
            field = value
        }
    /**
     * logoutTemplate is persisted only by this setter, because saveAllSettings has no
     * LOGOUT_TEMPLATE_ID entry.
     */
    override var logoutTemplate: SceneId? = null
        @Synchronized set(value) {
            settings.write(JGOSettingKey.LOGOUT_TEMPLATE_ID, StringValue(value?.value))
            field = value
        }

    override var contentProperty: String? = null
    override var appId: String? = null
    /**
     * These three have no persisting setters. Only setPushNavTo writes them to the database.
     */
    override var pushNavToScene: SceneId? = null
    override var pushNavToContent: ContentId? = null
    override var pushNavToSmsKeyword: String? = null
    /**
     * returnTimeoutId is written only here; saveAllSettings does not include RETURN_TIMEOUT_ID.
     */
    override var returnTimeoutId: Int = 0
        @Synchronized set(value) {
            settings.write(JGOSettingKey.RETURN_TIMEOUT_ID, IntSetting(value))
            field = value
        }
    override var startupErrorDismissed: Boolean = false
    override var statusBarTheme: SystemBarTheme? = null
    override var defaultStatusBarTheme: SystemBarTheme? = null
    override var navigationBarTheme: SystemBarTheme? = null
    override var overrideAppId: Int? = null
    override var googleAnalyticsPropertyId: String? = null

    /**
     * promptedStorageUnused is never written to the database by this class.
     */
    override var promptedCameraPermission: Boolean = false
    override var promptedPushPermission: Boolean = false
    override var promptedLocationPermission: Boolean = false
    override var promptedStorageUnused: Boolean = false

    override var jpSettingsSite: PropertyCode? = null
    override var jpSettingsServer: String? = null
    /**
     * jpSettingsSecure starts as true while the other jp flags start as false; saveAllSettings
     * persists whatever value is current.
     */
    override var jpSettingsSecure: Boolean = true
    override var jpSettingsDebug: Boolean = false

    override var location: LocationFix = LocationFix.INVALID
    override var locationStatus: Boolean = true

    override var beaconRegions: String? = null
    /**
     * -1 is the starting value, and saveAllSettings stores it as-is until something assigns
     * another ID.
     */
    override var inBeaconId: Int = -1

    var wiEmail: String? = null
    override var wiLastNotification: Int = 0

    override var riversHasSentFloodlight: Boolean = false

    /** Read from RETURN_TIMEOUT_RESET_WEBVIEW_ID on load; nothing else uses it. */
    var flagUnused: Boolean = false

    /**
     * The read lambda uses tryRead with a null default, so a missing key yields null. The write
     * lambda passes a String? and so uses the database's own write, not the wrapper-typed
     * extension in the companion. Of these delegated properties, only uuid passes uuidSettings as
     * an extra argument.
     */
    override var pushToken: String? by g_2(
        this,
        JGOSettingKey.PUSH_TOKEN,
        { db: JGOSettingsDatabase, key: JGOSettingKey -> db.tryRead(key, null as String?) },
        { db: JGOSettingsDatabase, key: JGOSettingKey, value: String? -> db.write(key, value) }
    )

    // The UUID is kept in its own settings database
    var uuid: String? by g_2(
        this,
        JGOSettingKey.UUID,
        { db: JGOSettingsDatabase, key: JGOSettingKey -> db.tryRead(key, null as String?) },
        { db: JGOSettingsDatabase, key: JGOSettingKey, value: String? -> db.write(key, value) },
        uuidSettings
    )

    /**
     * Same read and write lambdas as pushToken, under PLAYER_ID.
     */
    var playerID: String? by g_2(
        this,
        JGOSettingKey.PLAYER_ID,
        { db: JGOSettingsDatabase, key: JGOSettingKey -> db.tryRead(key, null as String?) },
        { db: JGOSettingsDatabase, key: JGOSettingKey, value: String? -> db.write(key, value) }
    )

    /**
     * Same pattern again, under SESSION_KEY.
     */
    var sessionKey: String? by g_2(
        this,
        JGOSettingKey.SESSION_KEY,
        { db: JGOSettingsDatabase, key: JGOSettingKey -> db.tryRead(key, null as String?) },
        { db: JGOSettingsDatabase, key: JGOSettingKey, value: String? -> db.write(key, value) }
    )

    // Writes every in-memory setting to the active property's preferences
    @Synchronized
    override fun saveAllSettings() {
        // Goes through the settings delegate, so the active property's database is resolved and
        // loaded before anything is written. Fields that write on set, such as logoutTemplate,
        // returnTimeoutId and the push-nav values, are not in this map.
        settings.writeAll(
            mapOf(
                JGOSettingKey.SERVER_RESET_KEY to StringValue(serverResetKey),
                JGOSettingKey.SERVER_MINIMUM_VERSION to StringValue(serverMinimumVersion),
                JGOSettingKey.SERVER_PATRON_ID to StringValue(serverPatronId),
                JGOSettingKey.SERVER_IS_DEBUG_ENABLED to BooleanSetting(serverDebugEnabled),
                JGOSettingKey.SERVER_IS_FORCE_UPGRADE_REQUIRED to BooleanSetting(serverForceUpgradeRequired),
                JGOSettingKey.VERSION_INSTALLED to StringValue(versionInstalled),
                JGOSettingKey.WHEN_PAUSED to LongValue(whenPaused),
                JGOSettingKey.NETWORK_REQUEST_ID to LongValue(networkRequestId),
                JGOSettingKey.CONTENT_PROPERTY to StringValue(contentProperty),
                JGOSettingKey.APP_ID to StringValue(appId),
                JGOSettingKey.OVERRIDE_APP_ID to IntSetting(overrideAppId),
                JGOSettingKey.HOME_TEMPLATE_ID to StringValue(homeTemplate?.value),
                JGOSettingKey.HOME_CONTENT_ID to StringValue(homeContent?.id),
                JGOSettingKey.STATUS_BAR_THEME to StringValue(statusBarTheme?.name),
                JGOSettingKey.NAV_BAR_THEME to StringValue(navigationBarTheme?.name),
                JGOSettingKey.START_TEMPLATE_ID to StringValue(startTemplate?.value),
                JGOSettingKey.START_CONTENT_ID to StringValue(startContent?.id),
                JGOSettingKey.JP_SETTINGS_SITE to StringValue(jpSettingsSite?.value),
                JGOSettingKey.JP_SETTINGS_SERVER to StringValue(jpSettingsServer),
                JGOSettingKey.JP_SETTINGS_SECURE to BooleanSetting(jpSettingsSecure),
                JGOSettingKey.JP_SETTINGS_DEBUG to BooleanSetting(jpSettingsDebug),
                JGOSettingKey.GOOGLE_ANALYTICS_PROPERTYID to StringValue(googleAnalyticsPropertyId),
                JGOSettingKey.WI_EMAIL to StringValue(wiEmail),
                JGOSettingKey.PROMPTED_CAMERA_PERMISSION to BooleanSetting(promptedCameraPermission),
                JGOSettingKey.PROMPTED_PUSH_PERMISSION to BooleanSetting(promptedPushPermission),
                JGOSettingKey.PROMPTED_LOCATION_PERMISSION to BooleanSetting(promptedLocationPermission),
                JGOSettingKey.BEACON_REGIONS to StringValue(beaconRegions),
                JGOSettingKey.IN_BEACON_ID to IntSetting(inBeaconId),
                JGOSettingKey.GPS_LATITUDE to FloatSetting(location.latitude),
                JGOSettingKey.GPS_LONGITUDE to FloatSetting(location.longitude),
                JGOSettingKey.GPS_ALTITUDE to FloatSetting(location.altitude),
                JGOSettingKey.GPS_ACCURACY to FloatSetting(location.accuracy),
                JGOSettingKey.GPS_SPEED to FloatSetting(location.speed),
                JGOSettingKey.GPS_BEARING to FloatSetting(location.bearing),
                JGOSettingKey.GPS_TIMESTAMP to LongValue(location.timestamp),
                JGOSettingKey.GPS_PROVIDER to StringValue(location.provider),
                JGOSettingKey.LOCATION_STRING to StringValue(location.latLngStringIfValid()),
                JGOSettingKey.LOCATION_EXTRA to StringValue(location.extraIfValid()),
                JGOSettingKey.LOCATION_STATUS to BooleanSetting(locationStatus),
                JGOSettingKey.WI_EMAIL to StringValue(wiEmail),
                JGOSettingKey.WI_LAST_NOTIFICATION to IntSetting(wiLastNotification),
                JGOSettingKey.RIVERS_HAS_SENT_FLOODLIGHT to BooleanSetting(riversHasSentFloodlight),
                JGOSettingKey.SCENES_STACK to StringValue(scenesStack)
            )
        )
    }

    @Synchronized
    override fun saveLocationSettings() {
        settings.writeAll(
            mapOf(
                JGOSettingKey.GPS_LATITUDE to FloatSetting(location.latitude),
                JGOSettingKey.GPS_LONGITUDE to FloatSetting(location.longitude),
                JGOSettingKey.GPS_ALTITUDE to FloatSetting(location.altitude),
                JGOSettingKey.GPS_SPEED to FloatSetting(location.speed),
                JGOSettingKey.GPS_BEARING to FloatSetting(location.bearing),
                JGOSettingKey.GPS_ACCURACY to FloatSetting(location.accuracy),
                JGOSettingKey.GPS_TIMESTAMP to LongValue(location.timestamp),
                JGOSettingKey.GPS_PROVIDER to StringValue(location.provider),
                JGOSettingKey.LOCATION_STRING to StringValue(location.latLngStringIfValid()),
                JGOSettingKey.LOCATION_EXTRA to StringValue(location.extraIfValid()),
                JGOSettingKey.LOCATION_STATUS to BooleanSetting(locationStatus)
            )
        )
    }

    /**
     * touchSettings runs first, so the database is resolved, and its load has run, before location
     * is read.
     */
    fun getValidLocation(): LocationFix? {
        touchSettings()
        val fix = location
        // A fix counts as valid only with a positive timestamp. A timestamp of 0 or a negative one
        // returns null.
        return if (fix.timestamp > 0L) {
            fix
        } else {
            null
        }
    }

    @Synchronized
    override fun startNetworkRequest(): Long {
        // Resolves the database first, so networkRequestId holds its loaded value before it is
        // incremented.
        touchSettings()
        val value = networkRequestId
        // The returned ID is the value before the increment. For example, a stored 5 writes 6 and
        // returns 5. At Long.MAX_VALUE the addition wraps to Long.MIN_VALUE.
        val next = value + 1
        // Persisted before the field changes, so a failed write leaves the counter where it was.
        settings.write(JGOSettingKey.NETWORK_REQUEST_ID, LongValue(next))
        networkRequestId = next
        return value
    }

    @Synchronized
    override fun setPushNavTo(sceneId: SceneId?, contentId: ContentId?, smsKeyword: String?) {
        // All three keys go in one writeAll call. A null argument is written as a null string, not
        // skipped.
        settings.writeAll(
            mapOf(
                Pair(JGOSettingKey.PUSH_NAVTO_SCENEID, StringValue(sceneId?.value)),
                Pair(JGOSettingKey.PUSH_NAVTO_CONTENTID, StringValue(contentId?.id)),
                Pair(JGOSettingKey.PUSH_NAVTO_SMSKEYWORD, StringValue(smsKeyword))
            )
        )
        // The fields are assigned only after the write returns.
        pushNavToScene = sceneId
        pushNavToContent = contentId
        pushNavToSmsKeyword = smsKeyword
    }

    /**
     * Only ever sets the flag to true. Nothing in this class writes it back to false.
     */
    @Synchronized
    fun markLocationPermissionPrompted() {
        settings.write(JGOSettingKey.PROMPTED_LOCATION_PERMISSION, BooleanSetting(true))
        promptedLocationPermission = true
    }

    @Synchronized
    fun markPushPermissionPrompted() {
        settings.write(JGOSettingKey.PROMPTED_PUSH_PERMISSION, BooleanSetting(true))
        promptedPushPermission = true
    }

    // Forces the settings database to be resolved
    @Synchronized
    override fun touchSettings() {
        // Reading the property runs its getter and, through it, the activeSettings delegate, which
        // is where the loader lambda runs.
        settings
    }

    /** The settings database of the active property (other names: store(), database()). */
    fun store(): JGOSettingsDatabase = settings

    fun database(): JGOSettingsDatabase = settings

    /**
     * The private write extension below is what the wrapper-typed calls in this class resolve to.
     */
    companion object {
        /** Writes one value straight to the given database, as the setters above do. */
        @JvmStatic
        fun writeSetting(database: JGOSettingsDatabase, key: JGOSettingKey, value: SettingValue?) {
            // Since value is a SettingValue?, this call goes to the private extension, so a
            // subtype that extension does not list throws IllegalStateException.
            database.write(key, value)
        }

        /**
         * Unwraps each wrapper type and calls the database write overload for the plain value
         * inside it.
         */
        private fun JGOSettingsDatabase.write(key: JGOSettingKey, value: Any?) = when (value) {
            // A null wrapper is written as a null String, so the key is still written, with a null
            // value.
            null -> write(key, null as String?)
            is StringValue -> write(key, value.value)
            is IntSetting -> write(key, value.value)
            is BooleanSetting -> write(key, value.value)
            is FloatSetting -> write(key, value.value)
            is LongValue -> write(key, value.value)
            else -> error("Unsupported type ${value::class}")
        }
    }
}
