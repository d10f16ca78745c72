package com.calreren.sdk.integration.adobe

import androidx.annotation.Keep
import com.adobe.standin.AdobeAnalytics
import com.calreren.sdk.infra.AndroidExtensionContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * The Adobe Analytics extension that JGOAndroidExtensions loads by name: sets the Adobe SDK (a
 * stand-in, stubs/adobe) up for the application when its adapter is first asked for.
 */
@Keep
class JGOAndroidAdobeAnalyticsExtension(private val context: AndroidExtensionContext) : JGOAdobeAnalyticsExtension() {
    override fun createAdapter(): Deferred<JGOAdobeAnalyticsAdapter> {
        AdobeAnalytics.start(context.appContext)
        return CompletableDeferred(object : JGOAdobeAnalyticsAdapter {})
    }
}
