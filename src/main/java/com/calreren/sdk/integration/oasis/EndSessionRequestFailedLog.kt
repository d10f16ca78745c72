/*
 * Returns fixed log text for a 'connect_endsession' request that failed, built only when invoked.
 */
package com.calreren.sdk.integration.oasis

internal data object EndSessionRequestFailedLog : () -> String {

    override fun invoke(): String = "'connect_endsession' request failed"
}
