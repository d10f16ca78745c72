/*
 * Builds the carrier text as operator name, country ISO and operator code joined by slashes.
 */
package com.calreren.sdk.android

import android.content.Context
import android.telephony.TelephonyManager

internal val AndroidNetworkConnectivity.carrierInfoLoader: String
    get() {
        val telephonyManager = application
            .getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // An empty string results when the telephony service is absent or the operator name is
        // null or empty.
        return if (telephonyManager == null || telephonyManager.networkOperatorName.isNullOrEmpty()) {
            ""
        } else {
            "${telephonyManager.networkOperatorName}/" +
                "${telephonyManager.networkCountryIso}/" +
                telephonyManager.networkOperator
        }
    }
