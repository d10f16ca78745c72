package com.calreren.sdk

import com.calreren.sdk.util.Duration
import com.calreren.sdk.util.JGOColor

/**
 * A hand-off to another app, asked for by an action: JGOIntents passes it to the IntentLauncher
 * (JGOAndroidIntentLauncher turns each kind into an Android intent). Sealed, so the launcher's
 * and JGOIntents' `when`s cover every kind.
 */
sealed interface IntentRequest

/**
 * Opens [url]. With [toolbarColor] set it opens in an in-app browser tab of that colour
 * ([androidTheme]); otherwise in whichever app handles the URL. The header, query and method
 * fields carry what the action was given for the URL.
 */
data class HttpIntent(
    val url: String,
    val headerFields: Map<String, String>? = null,
    val queryFields: Map<String, String>? = null,
    val httpMethod: String? = null,
    val toolbarColor: JGOColor? = null,
    val foregroundColor: JGOColor? = null,
    val backButtonTitle: String? = null,
) : IntentRequest {
    val androidTheme: JGOColor? get() = toolbarColor

    /** The same request for another URL (the property-specific rewrites). */
    fun withUrl(url: String): HttpIntent = copy(url = url)
}

/** Composes a mail to [to] ("mailto:" is added when missing). */
data class EmailIntent(val to: String, val subject: String? = null, val body: String? = null) : IntentRequest

/** Composes a text message to [recipient] ("smsto:" is added when missing). */
data class SmsIntent(val recipient: String, val message: String? = null) : IntentRequest

/** Opens the dialer with [phoneNumber] ("tel:" is added when missing). */
data class DialIntent(val phoneNumber: String) : IntentRequest

/** Shows a place in a maps app: a [label] query, coordinates, or both. */
data class MapIntent(
    val label: String?,
    val latitude: Double?,
    val longitude: Double?,
    val zoom: Int?,
) : IntentRequest

/** Adds an event to the calendar; [from] and [to] are instants (epoch milliseconds). */
data class CalendarIntent(
    val title: String,
    val from: Duration,
    val to: Duration,
    val isAllDay: Boolean,
    val shouldNotify: Boolean,
    val location: String?,
    val customText: String?,
    val customUri: String?,
) : IntentRequest

/** Saves the file at [href] (a data: URI, a file: URI or a URL to download) as [name]. */
data class FileIntent(val href: String, val name: String) : IntentRequest

/** System screens. */
sealed interface SettingsIntent : IntentRequest {
    /** This app's page in the system settings. */
    data object AppSettings : SettingsIntent

    /** The store's in-app review flow. */
    data object InAppReview : SettingsIntent
}
