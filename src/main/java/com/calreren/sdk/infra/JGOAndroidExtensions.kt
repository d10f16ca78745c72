/*
 * Builds one aggregate extension from optional integrations found by reflection at runtime, plus
 * two more that depend on flags of the active property. Each class name in the companion's list is
 * tried in order. Each class present on the classpath is constructed and kept, and each absent one
 * is logged and skipped. The resulting list is passed to the JGOAggregateExtension base
 * constructor.
 */
package com.calreren.sdk.infra

import com.calreren.sdk.integration.oasis.JGOOasisMobileExtension
import com.calreren.sdk.integration.stationcasinos.JGOStationCasinosSSOExtension

internal class JGOAndroidExtensions(context: ExtensionContext) :
    JGOAggregateExtension(loadExtensions(context)) {
    companion object {

        /**
         * Reflected extensions keep this order in the loaded list, and a name whose class is not
         * in the build is skipped.
         */
        private val extensionClassNames: List<String> = listOf(
            "com.calreren.gtconnect.JGOAndroidGTConnectExtension",
            "com.calreren.sdk.unity.JGOUnityExtension",
            "com.calreren.sdk.igt.JGOAndroidIGTExtension",
            "com.calreren.sdk.openkey.JGOOpenKeyExtension",
            "com.calreren.sdk.keypr.JGOKeyprAndroidExtension",
            "com.calreren.sdk.location.beacons.JGOAndroidBeaconsExtension",
            "com.calreren.sdk.integration.biometric.JGOBiometricAndroidExtension",
            "com.calreren.sdk.integration.medallia.JGOMedalliaAndroidExtension",
            "com.calreren.sdk.integration.sgconnect.JGOSGConnectAndroidExtension",
            "com.calreren.sdk.integration.appsflyer.JGOAppsFlyerAndroidExtension",
            "com.calreren.sdk.integration.zendesk.JGOAndroidZendeskChatExtension",
            "com.calreren.sdk.integration.mts.JGOAndroidMTSExtension",
            "com.calreren.sdk.integration.meridian.JGOMeridianAndroidExtension",
            "com.calreren.sdk.integration.zaplox.JGOAndroidZaploxExtension",
            "com.calreren.sdk.integration.axs.JGOAndroidAXSExtension",
            "com.calreren.app.OssLicensesExtension",
            "com.calreren.sdk.integration.xtremepush.JGOAndroidXtremepushAdapter",
            "com.calreren.sdk.integration.acuant.JGOAndroidAcuantExtension",
            "com.calreren.sdk.integration.virdee.JGOAndroidVirdeeExtension",
            "com.calreren.sdk.integration.firebase.JGOAndroidFirebaseAnalyticsExtension",
            "com.calreren.sdk.integration.firebase.JGOAndroidRemoteInspectorExtension",
            "com.calreren.sdk.integration.facebook.JGOAndroidFacebookExtension",
            "com.calreren.sdk.integration.braze.JGOBrazeAndroidExtension",
            "com.calreren.sdk.integration.auth0.JGOAndroidAuth0Extension",
            "com.calreren.sdk.integration.adobe.JGOAndroidAdobeAnalyticsExtension",
            "com.calreren.sdk.integration.egiftify.JGOAndroidEGiftifyExtension",
        )

        private fun loadExtensions(context: ExtensionContext): List<JGOExtension> {
            val extensions = ArrayList<JGOExtension>()
            for (className in extensionClassNames) {
                // Prefers a constructor taking ExtensionContext, and falls back to the no-argument
                // constructor when the class has none.
                val extension: JGOExtension = try {
                    val c = Class.forName(className)
                    try {
                        c.getConstructor(ExtensionContext::class.java).newInstance(context)
                    } catch (e: NoSuchMethodException) {
                        c.newInstance()
                    } as JGOExtension
                } catch (e: ClassNotFoundException) {
                    context.base.logger.verbose("JGOExtensions") { "Didn't find extension: $className" }
                    continue
                }

                context.base.logger.info("JGOExtensions") { "Extension loaded: $className" }
                extensions.add(extension)
            }

            // Oasis and Station Casinos are added after the reflected extensions, and only when
            // the active property enables them. With both flags set, Oasis comes before Station
            // Casinos at the end of the list.
            if (context.base.properties.activeProperty.supportOasis) {
                extensions.add(JGOOasisMobileExtension(context.base))
            }

            if (context.base.properties.activeProperty.supportStationCasinosSSO) {
                extensions.add(JGOStationCasinosSSOExtension(context.base))
            }

            // The list is empty when no listed class is found and neither flag is set.
            return extensions
        }
    }
}
