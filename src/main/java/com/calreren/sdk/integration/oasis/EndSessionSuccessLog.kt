/*
 * Returns fixed log text for a successful 'connect_endsession' call, built only when invoked.
 */
package com.calreren.sdk.integration.oasis

internal data object EndSessionSuccessLog : () -> String {

    override fun invoke(): String = "'connect_endsession' success"
}
