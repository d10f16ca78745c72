/*
 * Formats a save-failure message that names only the file, with no error detail.
 */
package com.calreren.sdk.persistent

private class TryToSaveErrorMessage(
    private val filename: String) : () -> String {

    override fun invoke(): String {
        return "Couldn't save '$filename'"
    }
}
