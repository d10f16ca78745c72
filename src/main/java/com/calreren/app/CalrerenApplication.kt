package com.calreren.app

import com.bugsnag.android.Client
import com.facebook.FacebookSdk
import com.calreren.sdk.R
import com.calreren.sdk.android.JGOApplication
import com.calreren.sdk.property.AppConfig
import com.calreren.sdk.property.JGOProperty

/**
 * The host's application class (AndroidManifest.xml): starts the SDK with the property that the
 * resources name (res/values/app_config.xml, and jgo_scheme for deep links).
 */
class CalrerenApplication : JGOApplication() {
    override fun onCreate() {
        super.onCreate()
        // The Facebook extension needs the Facebook SDK started (its id and token: app_config.xml, in the manifest).
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        val property = JGOProperty(
            getString(R.string.jgo_property_code),
            mutableMapOf(
                "apiKey" to getString(R.string.jgo_api_key),
                "scheme" to getString(R.string.jgo_scheme),
            ),
        )
        // Errors the SDK reports go to Bugsnag when the resources give it a key; otherwise they are only logged.
        val bugsnagKey = getString(R.string.jgo_bugsnag_api_key)
        val errorReports = if (bugsnagKey.isBlank()) null else DispatchingObserver(Client(this, bugsnagKey), 0, property, this)
        // The properties CHANGE_PROPERTY can switch to (app_config.xml), with the same deep-link scheme.
        val otherKeys = resources.getStringArray(R.array.jgo_other_api_keys)
        val others = resources.getStringArray(R.array.jgo_other_property_codes).mapIndexed { i, code ->
            JGOProperty(code, mutableMapOf("apiKey" to otherKeys[i], "scheme" to getString(R.string.jgo_scheme)))
        }
        init(AppConfig(property, others, false), errorReports, null, null, true)
    }
}
