package com.calreren.gtconnect

import androidx.annotation.Keep

/**
 * The GT Connect extension that JGOAndroidExtensions loads by name. JGOGTConnectExtension routes
 * GT_CONNECT and GT_DISCONNECT; nothing here is Android-specific beyond the name.
 */
@Keep
class JGOAndroidGTConnectExtension : JGOGTConnectExtension()
