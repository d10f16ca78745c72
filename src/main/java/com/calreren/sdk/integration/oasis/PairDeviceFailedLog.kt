/*
 * Formats a log line for a failed 'connect_pairdevice' response, appending the given error text.
 */
package com.calreren.sdk.integration.oasis

internal class PairDeviceFailedLog(
    private val errors: String,
) : () -> String {

    override fun invoke(): String = "'connect_pairdevice' response success==false. $errors"
}
