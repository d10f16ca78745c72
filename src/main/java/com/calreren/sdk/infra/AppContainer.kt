/*
 * Builds the app's shared objects once from a single Application context. Properties are created
 * in declaration order, so each one can use any property declared above it. A random passphrase
 * kept in the GlobalSettings preferences is passed to the MmkvStoreFactory behind the
 * PropertyStore. The init block then moves two older preference entries into that store and
 * removes them from preferences. The same logger and ShutdownAwareThreads instances are handed to
 * the objects that take them.
 */
package com.calreren.sdk.infra

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import coil.a_2
import app.serialization.ValueModel
import com.calreren.sdk.android.AndroidDisplay
import com.calreren.sdk.android.AndroidNetworkConnectivity
import com.calreren.sdk.android.FilePersistentStore
import com.calreren.sdk.android.GlobalSettings
import com.calreren.sdk.android.MmkvStoreFactory
import com.calreren.sdk.android.SettingsBinding
import com.calreren.sdk.android.ShutdownAwareThreads
import com.calreren.sdk.android.notifications.ActiveAndroidNotificationManager
import com.calreren.sdk.android.notifications.AndroidNotificationManager
import com.calreren.sdk.android.notifications.CachingAndroidNotificationManager
import com.calreren.sdk.android.notifications.FirebaseMessagingEvents
import com.calreren.sdk.network.CoilImageBackend
import com.calreren.sdk.persistent.PropertyStore
import com.calreren.sdk.persistent.SharedPreferencesProvider
import com.calreren.sdk.property.PropertyCode
import com.calreren.sdk.ui.compose.ComposeTextMeasurer
import com.calreren.sdk.util.Observer
import java.security.SecureRandom

/**
 * Container for all top level objects required by the app
 */
class AppContainer(
    appContext: Application,
    reportObserver: Observer<*>?,
    logObserver: Observer<*>?,
) {
    @JvmField val application = appContext

    @JvmField val imageLoader = a_2.a
    @JvmField val storage = JGOAndroidLocalization(appContext)
    @JvmField val threads = ShutdownAwareThreads()
    @JvmField val logger = AppLogger(reportObserver, logObserver)
    /**
     * Receives the logger and threads instances created just above, so it must stay after them.
     */
    @JvmField val activityInteractor = ActivityInteractor(application, logger, threads)
    @JvmField val notificationChannels = FirebaseMessagingEvents()

    @JvmField val platform = AndroidPlatform(application)
    val appLifecycle = FilePersistentStore(application, logger)
    /**
     * Wraps appLifecycle, so it has to be declared after it.
     */
    @JvmField val settingsBinding = SettingsBinding(appLifecycle, logger)

    val permissions = run {
        AndroidDisplay(application)
    }
    @JvmField internal val composeTextMeasurer = run {
        ComposeTextMeasurer(application)
    }
    @JvmField val syncController = run {
        AndroidPermissionPrompts(application, activityInteractor, logger)
    }

    @JvmField val httpClient = CoilImageBackend(application)
    @JvmField val fileAccess = AndroidNetworkConnectivity(application)

    /**
     * Must precede encryptedDatabase, which reads the passphrase from these preferences and locks
     * on this object.
     */
    @JvmField val securePrefs: GlobalSettings = GlobalSettings(application)

    // Reuse the stored passphrase, or generate and persist a new random one
    @JvmField val encryptedDatabase: MmkvStoreFactory = MmkvStoreFactory(
        appContext,
        synchronized(securePrefs) {
            // Only a missing key triggers generation; a stored value, even an empty one, is reused
            // as is.
            securePrefs.preferences.getString("encryptionPassphrase", null)
                ?: buildString {
                    val random = SecureRandom()
                    // Each of the 257 characters is picked by a SecureRandom index into
                    // PASSPHRASE_CHARS; an empty PASSPHRASE_CHARS would make nextInt throw.
                    repeat(257) {
                        val chars = GlobalSettings.PASSPHRASE_CHARS
                        append(chars[random.nextInt(chars.size)])
                    }
                }.also { passphrase ->
                    securePrefs.preferences.edit().putString("encryptionPassphrase", passphrase).commit()
                }
        }
    )
    /**
     * Must be declared before the init block, which writes into its store.
     */
    @JvmField val propertyStore: PropertyStore = PropertyStore(encryptedDatabase)

    @JvmField val notificationPoster: AndroidNotificationManager = run {
        val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // API 23 and later get ActiveAndroidNotificationManager, while older devices get
        // CachingAndroidNotificationManager; both wrap the same system NotificationManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActiveAndroidNotificationManager(manager)
        } else {
            CachingAndroidNotificationManager(manager)
        }
    }

    /**
     * Runs after every property above and before localDatabase, so localDatabase cannot be used
     * here.
     */
    init {
        // cleanup from old db names
        application.deleteDatabase("calreren.db")
        // deleteDatabase returns false when the file is absent, so these calls repeat harmlessly
        // on every launch.
        application.deleteDatabase("secure-calreren.db")

        // migrate the active property code if necessary
        securePrefs.preferences.getString("activePropertyCode", null)
            ?.takeUnless { it.isBlank() }
            ?.let { PropertyCode(it) }
            .also { activePropertyCode ->
                if (activePropertyCode != null) {
                    // A missing or blank code is skipped. Otherwise the value is written to the
                    // store before it is removed from preferences, so if putValue throws, the old
                    // entry is kept for the next launch.
                    propertyStore.store.putValue(ValueModel(activePropertyCode.value), "activePropertyCode")
                    securePrefs.preferences.edit().remove("activePropertyCode").commit()
                }
            }

        // Check for and migrate supported locales to the new encrypted database
        (securePrefs.preferences.getString("supportedLocales", null)?.split(",") ?: emptyList()).also { supportedLocales ->
            if (supportedLocales.isNotEmpty()) {
                // For example, "en,fr" becomes ["en", "fr"]; an empty stored string splits to
                // [""], which is not empty, so it is migrated too.
                propertyStore.store.putValue(ValueModel(supportedLocales), "supportedLocales")
                securePrefs.preferences.edit().remove("supportedLocales").commit()
            }
        }
    }

    /**
     * Declared after init, so it is constructed only once both migrations have run.
     */
    @JvmField val localDatabase = SharedPreferencesProvider(appContext, logger)
}
