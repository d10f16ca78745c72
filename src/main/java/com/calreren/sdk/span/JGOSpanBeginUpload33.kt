package com.calreren.sdk.span

/**
 * A null status prints as "null" in the message text.
 */
internal class JGOSpanBeginUpload33(
    private val transactionStatus: Int?,
) : () -> String
{
    override fun invoke(): String
    {
        return "Uploaded, transactionStatus: $transactionStatus"
    }
}
