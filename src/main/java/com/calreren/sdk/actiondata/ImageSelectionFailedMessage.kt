/*
 * Supplies fixed log text for a failed image selection.
 */
package com.calreren.sdk.actiondata

internal object ImageSelectionFailedMessage : () -> String by { "Selection failed" }
