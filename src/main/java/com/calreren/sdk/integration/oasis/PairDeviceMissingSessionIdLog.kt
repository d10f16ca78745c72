/*
 * Returns fixed log text for a pairing response that carries no sessionId.
 */
package com.calreren.sdk.integration.oasis

internal data object PairDeviceMissingSessionIdLog : () -> String {

    override fun invoke(): String = "'connect_pairdevice' response missing sessionId"
}
