/*
 * Builds the log text for a file whose contents could not be read, naming its URI.
 */
package com.calreren.sdk.span

internal class ReadFileErrorMessage(
    private val fileUri: String,
) : () -> String
{
    override fun invoke(): String
    {
        return "Error reading $fileUri"
    }
}
