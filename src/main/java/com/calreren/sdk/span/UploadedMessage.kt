/*
 * Builds the log text that reports an upload reply's transactionStatus, printing null as the text
 * null.
 */
package com.calreren.sdk.span

internal class UploadedMessage(
    private val transactionStatus: Int?,
) : () -> String
{
    override fun invoke(): String
    {
        return "Uploaded, transactionStatus: $transactionStatus"
    }
}
