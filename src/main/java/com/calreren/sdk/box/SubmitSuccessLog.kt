/*
 * Builds the success log line, naming the configured onSuccess action.
 */
package com.calreren.sdk.box

internal class SubmitSuccessLog(
    private val submitActionData: SubmitActionData
) : () -> String {
    override fun invoke() = "Submit success, onSuccess=${submitActionData.onSuccess}"
}
