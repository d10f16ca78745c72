/*
 * Formats a load-failure message from the file name and the JGOPersistentStore IOException's
 * message, which prints "null" when absent.
 */
package com.calreren.sdk.persistent

private class TryToLoadIoErrorMessage(
    private val filename: String,
    private val e: `JGOPersistentStore$IOException`) : () -> String {

    override fun invoke(): String {
        return "Couldn't load '$filename', error: ${e.message}"
    }
}
