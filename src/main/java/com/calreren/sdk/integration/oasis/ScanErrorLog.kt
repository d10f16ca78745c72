/*
 * Returns fixed log text for an error raised during a scan.
 */
package com.calreren.sdk.integration.oasis

internal data object ScanErrorLog : () -> String {

    override fun invoke(): String = "Error during scan"
}
