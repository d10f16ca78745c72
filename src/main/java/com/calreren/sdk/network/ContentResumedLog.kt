/*
 * Supplies the resume message for a url, built only when invoked.
 */
package com.calreren.sdk.network

internal class ContentResumedLog(private val url: String) : () -> String {
    override fun invoke() = "Resuming ($url)"
}
