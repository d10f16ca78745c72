/*
 * Produces log text naming the label for which no beacon was found.
 */
package com.calreren.sdk.actiondata

internal class NoBeaconFoundMessage(private val label: String) : () -> String by {
    "No beacon found with label: '$label'"
}
