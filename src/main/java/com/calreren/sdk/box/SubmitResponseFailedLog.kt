/*
 * Builds a failure log line from a given error message and the onError action.
 */
package com.calreren.sdk.box

internal class SubmitResponseFailedLog(
    private val errorMsg: String,
    private val submitActionData: SubmitActionData
) : () -> String {
    override fun invoke() =
        "Submit failed, message=$errorMsg, onError=${submitActionData.onError}"
}
