/*
 * Builds the text naming the file being uploaded and its target endpoint URL.
 */
package com.calreren.sdk.integration.igt

internal class UploadStartedMessage(
    private val fileUri: String,
    private val endpointUrl: String
) : Function0<String> {
    override fun invoke(): String = "Uploading $fileUri to $endpointUrl"
}
