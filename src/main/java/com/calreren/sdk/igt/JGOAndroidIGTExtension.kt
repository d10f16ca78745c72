package com.calreren.sdk.igt

import androidx.annotation.Keep
import com.calreren.sdk.infra.AndroidExtensionContext
import com.calreren.sdk.integration.igt.JGOIGTExtension
import igtbridge.ConnectionManagerFactory

/**
 * The IGT cardless-connect extension that JGOAndroidExtensions loads by name: IGT connections
 * reach the slot's card reader over Bluetooth LE from the application context.
 */
@Keep
internal class JGOAndroidIGTExtension(context: AndroidExtensionContext) :
    JGOIGTExtension(context.base, ConnectionManagerFactory(context.appContext))
