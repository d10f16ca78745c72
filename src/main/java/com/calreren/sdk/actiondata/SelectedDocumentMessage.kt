/*
 * Produces log text naming the selected document, built only when invoked.
 */
package com.calreren.sdk.actiondata

internal class SelectedDocumentMessage(private val selected: String) : () -> String by {
    "Selected: $selected"
}
