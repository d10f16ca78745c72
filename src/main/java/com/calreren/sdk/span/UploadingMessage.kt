/*
 * Builds the log text naming the file URI and the endpoint it is being sent to.
 */
package com.calreren.sdk.span

internal class UploadingMessage(
    private val fileUri: String,
    private val endpointUrl: String,
) : () -> String
{
    override fun invoke(): String
    {
        return "Uploading $fileUri to $endpointUrl"
    }
}
