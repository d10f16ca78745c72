/*
 * Builds the log line for a submit whose network request threw, giving the status code, the error
 * message and the onError action.
 */
package com.calreren.sdk.box

import com.calreren.sdk.network.JGONetworkError

internal class SubmitRequestFailedLog(
    private val error: JGONetworkError,
    private val submitActionData: SubmitActionData
) : () -> String {
    override fun invoke() =
        "Submit failed, status=${error.statusCode}, message=${error.message}, onError=${submitActionData.onError}"
}
