/*
 * Builds the log text for a failed upload from the file URI and the exception's string form.
 */
package com.calreren.sdk.span

internal class UploadErrorMessage(
    private val fileUri: String,
    private val e: Throwable
) : () -> String
{
    override fun invoke(): String
    {
        return "Error uploading $fileUri: $e"
    }
}
