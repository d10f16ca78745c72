/*
 * Returns fixed log text for a 'connect_pairdevice' request that failed outright.
 */
package com.calreren.sdk.integration.oasis

internal data object PairDeviceRequestFailedLog : () -> String {

    override fun invoke(): String = "'connect_pairdevice' request failed"
}
