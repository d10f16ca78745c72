/*
 * Builds the text from a response map's returnCode and returnDescription; a missing key prints as
 * null.
 */
package com.calreren.sdk.integration.igt

internal class UploadResponseMessage(
    private val response: Map<String, Any?>
) : Function0<String> {
    override fun invoke(): String =
        "Uploaded, return code: ${response["returnCode"]}, " +
                "description: ${response["returnDescription"]}"
}
