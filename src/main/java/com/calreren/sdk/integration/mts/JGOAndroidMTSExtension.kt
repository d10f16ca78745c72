package com.calreren.sdk.integration.mts

import androidx.annotation.Keep

/**
 * The MTS extension that JGOAndroidExtensions loads by name. JGOMTSExtension routes MTS_CONNECT
 * and MTS_DISCONNECT over the MTS SDK (a stand-in, stubs/mts).
 */
@Keep
class JGOAndroidMTSExtension : JGOMTSExtension()
