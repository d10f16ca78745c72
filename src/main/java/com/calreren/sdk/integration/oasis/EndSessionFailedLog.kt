/*
 * Builds the log text for a failed 'connect_endsession' response, appending the given error text.
 */
package com.calreren.sdk.integration.oasis

internal class EndSessionFailedLog(
    private val errors: String,
) : () -> String {

    override fun invoke(): String = "'connect_endsession' success==false. $errors"
}
