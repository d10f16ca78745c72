/*
 * Produces log text naming the selected image, built only when invoked.
 */
package com.calreren.sdk.actiondata

internal class SelectedImageMessage(private val selected: String) : () -> String by {
    "Selected: $selected"
}
