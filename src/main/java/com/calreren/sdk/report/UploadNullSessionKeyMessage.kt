/*
 * Supplies the fixed log message for an upload attempted without a session key.
 */
package com.calreren.sdk.report

internal object UploadNullSessionKeyMessage : () -> String {
    override fun invoke(): String {
        return "uploadReports: null session key"
    }
}
