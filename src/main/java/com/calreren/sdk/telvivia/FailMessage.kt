/*
 * Wraps a fixed error string as a function that returns it.
 */
package com.calreren.sdk.telvivia

internal class FailMessage(
    private val error: String
) : () -> String {
    override fun invoke(): String = error
}
