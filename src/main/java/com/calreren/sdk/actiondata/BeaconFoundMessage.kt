/*
 * Produces the log text reporting a found beacon, formatted only when invoked.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.integration.oasis.Beacon

internal class BeaconFoundMessage(private val found: Beacon) : () -> String by {
    "Beacon found: $found"
}
