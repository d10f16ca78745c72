/*
 * Wires the SDK into an Android Application and exposes its public API as a thin facade over
 * AppInfra and its AppComponents. The secondary constructors build an AppConfig, then one
 * AppContainer holding both observers, then AppInfra. The init block registers lifecycle and
 * component callbacks, publishes the infra globally and signals app creation. Most members then
 * read from or forward to components reached through singletons.
 */
package com.calreren.sdk

import android.app.Application
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.calreren.sdk.android.SharedPreferencesSettings
import com.calreren.sdk.android.ui.JGOMainActivity
import com.calreren.sdk.box.VariableNames
import com.calreren.sdk.infra.AppComponents
import com.calreren.sdk.infra.AppContainer
import com.calreren.sdk.infra.AppInfra
import com.calreren.sdk.infra.Breadcrumb
import com.calreren.sdk.infra.JGOADShowMessage
import com.calreren.sdk.persistent.JGOSettingKey
import com.calreren.sdk.persistent.JGOSettingsRepository
import com.calreren.sdk.persistent.StringValue
import com.calreren.sdk.property.AppConfig
import com.calreren.sdk.property.JGOProperty
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.util.Observer
import kotlinx.serialization.json.JsonPrimitive

/**
 * The SDK's entry point with various APIs.
 */
public class JGOSDKDelegate(
    public val androidComponent: AppInfra,
    private val app: Application,
) {
    /**
     * @param context The application context
     * @param property The property
     * @param switchableProperties A list of properties the app may swap between
     * @param useAppCompatPreferences True if the app wants to use preferences powered by AppCompat
     * @param logMessageHandler Log messages can be intercepted here
     * @param breadcrumbHandler [Breadcrumb] events can be intercepted here
     * @param layerComposables Various layers of UI which can be composed
     * @param handleExceptions Whether uncaught exceptions are handled
     */
    @JvmOverloads
    public constructor(
        context: Application,
        property: JGOProperty,
        switchableProperties: List<JGOProperty> = emptyList(),
        useAppCompatPreferences: Boolean = false,
        logMessageHandler: Observer<JGOADShowMessage>? = null,
        breadcrumbHandler: Observer<Breadcrumb>? = null,
        layerComposables: CrumbToPushNotification? = null,
        handleExceptions: Boolean = true,
    ) : this(
        context,
        AppConfig(property, switchableProperties, useAppCompatPreferences),
        logMessageHandler,
        breadcrumbHandler,
        layerComposables,
        handleExceptions,
    )

    /**
     * Builds the infra from an AppConfig: one AppContainer is shared by AppComponents and
     * AppInfra, and handleExceptions becomes the infra's enabled flag.
     */
    public constructor(
        context: Application,
        app: AppConfig,
        logMessageHandler: Observer<JGOADShowMessage>? = null,
        breadcrumbHandler: Observer<Breadcrumb>? = null,
        layerComposables: CrumbToPushNotification? = null,
        handleExceptions: Boolean = true,
    ) : this(
        app = context,
        androidComponent = AppContainer(
            appContext = context,
            reportObserver = logMessageHandler,
            logObserver = breadcrumbHandler,
        ).let { container ->
            AppInfra(
                components = AppComponents(container, app),
                app = context,
                container = container,
                enabled = handleExceptions,
            )
        },
    )

    /**
     * These getters re-read through androidComponent on every access, so nothing here is cached.
     */
    public val singletons: AppComponents get() = androidComponent.components
    public val activeProperty: JGOProperty get() = singletons.propertyManager.activeProperty
    /**
     * Returns the raw JSON string stored by setExtraData, or null; the cast throws
     * ClassCastException when settings is not a SharedPreferencesSettings.
     */
    public val extraData: String?
        get() = (singletons.settings.settings as SharedPreferencesSettings).getString(JGOSettingKey.EXTRA_DATA)
    /**
     * Yields the patronId environment variable's default value only when it is a String; a missing
     * variable or another type gives null.
     */
    public val playerId: String?
        get() = singletons.variableRepository.lookupVariable(
            VariableNames.forEnvVariable("patronId")
        )?.defaultValue as? String
    /**
     * A new Intent is built per access; NEW_TASK allows starting from a non-Activity context,
     * CLEAR_TOP closes activities above an existing JGOMainActivity.
     */
    public val startIntent: Intent get() = Intent(app, JGOMainActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    }
    public val unreadMessageCount: Int get() = singletons.badgeCounts.unreadMessages()
    public val unreadOffersCount: Int get() = singletons.badgeCounts.unreadOffers()

    /**
     * The callbacks receive this delegate, and the global AppInfra instance is set before
     * onAppCreated is signalled.
     */
    init {
        app.registerActivityLifecycleCallbacks(JGOLifecycleCallbacks(this))
        app.registerComponentCallbacks(JGOComponentCallbacks(this))
        AppInfra.Companion.instance = androidComponent
        singletons.appLifecycle.onAppCreated()
    }

    public fun addObserver(observer: Observer<JGOSDKEvent>) {
        // Locking on sdkEvents serializes subscriptions from threads that lock the same object.
        @Suppress("SYNCHRONIZED_ON_IMMUTABLE")
        synchronized(singletons.sdkEvents) {
            singletons.sdkEvents.events.subscribe(observer)
        }
    }

    /**
     * Nothing is returned; the request is emitted as a jgo_get_data event on the stream
     * addObserver subscribes to, with data holding the JSON-encoded jsonName, so x arrives as "x"
     * including quotes.
     */
    public fun getCalrerenData(dataType: JGOSDKDataType) {
        singletons.sdkEvents.run {
            events.emit(
                JGOSDKEvent(
                    type = "jgo_get_data",
                    data = JsonPrimitive(dataType.jsonName).toString()
                )
            )
        }
    }

    /**
     * The type name is resolved with JGOReportEventType.valueOf before being logged at info level.
     */
    public fun logReport(reportTypeName: String, description: String, optionalData: HashMap<String, String>) {
        singletons.reportManager.logInfo(
            JGOReportEventType.valueOf(reportTypeName),
            description,
            optionalData,
        )
    }

    /**
     * These three methods relay Firebase callbacks into the matching firebaseMessagingEvents
     * sources; deletion carries no payload, so Unit is emitted.
     */
    public fun onDeletedMessagesFirebase() {
        androidComponent.firebaseMessagingEvents.deletedMessagesSource.emit(Unit)
    }

    public fun onMessageReceivedFirebase(remoteMessage: RemoteMessage) {
        androidComponent.firebaseMessagingEvents.messageFlowSource.emit(remoteMessage)
    }

    public fun onNewTokenFirebase(token: String) {
        androidComponent.firebaseMessagingEvents.newTokenSource.emit(token)
    }

    /**
     * Set any additional data to be stored with the settings
     *
     * Note: this will overwrite any existing value
     * @param data The new data (null is ignored)
     */
    public fun setExtraData(data: Map<String, Any?>?) {
        // Null leaves the stored value untouched rather than clearing it.
        data ?: return
        val settingsRepository = singletons.settings
        // The whole map becomes one JSON string under EXTRA_DATA, replacing what extraData reads
        // back.
        val json = singletons.json.encodeMap(data)
        JGOSettingsRepository.writeSetting(settingsRepository.settings, JGOSettingKey.EXTRA_DATA, StringValue(json))
    }

    /**
     * Any Context works because startIntent carries FLAG_ACTIVITY_NEW_TASK.
     */
    public fun startCalreren(ctx: Context) {
        ctx.startActivity(startIntent)
    }

    public companion object {
        private const val APP_TAG = "JGOApplication"
    }
}
