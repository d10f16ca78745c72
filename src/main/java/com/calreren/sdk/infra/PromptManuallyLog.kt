/*
 * Function object returning the message logged when the user is prompted to enable location
 * manually.
 */
package com.calreren.sdk.infra

internal object PromptManuallyLog : () -> String {
    override fun invoke(): String = "awaitHighAccuracyLocationEnabled(): Prompting user to enable manually..."
}
