/*
 * Returns fixed log text for a failed 'connect_getcurrentsessioninfo' request.
 */
package com.calreren.sdk.integration.oasis

internal data object SessionInfoRequestFailedLog : () -> String {

    override fun invoke(): String = "'connect_getcurrentsessioninfo' request failed"
}
