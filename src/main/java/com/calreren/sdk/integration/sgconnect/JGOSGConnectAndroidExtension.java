package com.calreren.sdk.integration.sgconnect;

import androidx.annotation.Keep;

/**
 * The SG Connect extension that JGOAndroidExtensions loads by name. JGOSGConnectExtension routes
 * SG_CONNECT and SG_DISCONNECT and connects and disconnects through the SG Connect SDK stand-in
 * (stubs/sgconnect).
 */
@Keep
public final class JGOSGConnectAndroidExtension extends JGOSGConnectExtension {
}
