/*
 * Supplies the text that PlayHelpUploadAction logs when no usable file URI is given.
 */
package com.calreren.sdk.integration.igt

internal object FileUriRequiredMessage: Function0<String> {
    override fun invoke(): String = "File URI is required"
}
