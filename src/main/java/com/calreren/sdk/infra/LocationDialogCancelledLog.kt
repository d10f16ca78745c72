/*
 * Function object returning the message logged when the user cancels the location dialog.
 */
package com.calreren.sdk.infra

internal object LocationDialogCancelledLog : () -> String {
    override fun invoke(): String = "awaitHighAccuracyLocationEnabled(): User cancelled dialog"
}
