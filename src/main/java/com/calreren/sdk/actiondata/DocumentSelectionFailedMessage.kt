/*
 * Supplies fixed log text for a failed document selection.
 */
package com.calreren.sdk.actiondata

internal object DocumentSelectionFailedMessage : () -> String by { "Selection failed" }
