/*
 * Formats a load-failure message from the file name and the throwable's message, which prints
 * "null" when absent.
 */
package com.calreren.sdk.persistent

private class TryToLoadErrorMessage(
    private val filename: String,
    private val e: Throwable) : () -> String {

    override fun invoke(): String {
        return "Couldn't load '$filename', error: ${e.message}"
    }
}
