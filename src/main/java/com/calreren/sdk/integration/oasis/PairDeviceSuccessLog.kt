/*
 * Returns fixed log text for a successful 'connect_pairdevice' call, built only when invoked.
 */
package com.calreren.sdk.integration.oasis

internal data object PairDeviceSuccessLog : () -> String {

    override fun invoke(): String = "'connect_pairdevice' success"
}
