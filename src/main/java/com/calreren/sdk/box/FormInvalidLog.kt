/*
 * Builds the log line for a submit rejected as invalid, naming the onFailure action.
 */
package com.calreren.sdk.box

internal class FormInvalidLog(
    private val submitActionData: SubmitActionData
) : () -> String {
    override fun invoke(): String =
        "Submit failed, form is not valid. onFailure=${submitActionData.onFailure}"
}
