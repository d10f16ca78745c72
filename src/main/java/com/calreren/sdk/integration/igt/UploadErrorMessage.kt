/*
 * Builds the text naming the file and the exception's string form.
 */
package com.calreren.sdk.integration.igt

internal class UploadErrorMessage(
    private val fileUri: String,
    private val e: Throwable
) : Function0<String> {
    override fun invoke(): String = "Error uploading ${fileUri}: $e"
}
