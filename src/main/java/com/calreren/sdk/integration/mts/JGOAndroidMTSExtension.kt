package com.calreren.sdk.integration.mts

import androidx.annotation.Keep

/**
 * The MTS extension that JGOAndroidExtensions loads by name. JGOMTSExtension routes MTS_CONNECT
 * and MTS_DISCONNECT; the MTS SDK is absent, so both fail as they do there.
 */
@Keep
class JGOAndroidMTSExtension : JGOMTSExtension()
