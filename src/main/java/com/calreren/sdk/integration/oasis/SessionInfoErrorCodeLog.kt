/*
 * Formats a log line with the session-info error code; a null code prints as 'null'.
 */
package com.calreren.sdk.integration.oasis

internal class SessionInfoErrorCodeLog(
    private val errorCode: Int?,
) : () -> String {

    override fun invoke(): String = "'connect_getcurrentsessioninfo' got error code $errorCode"
}
