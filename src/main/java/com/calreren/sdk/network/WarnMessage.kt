/*
 * Wraps a fixed warning text as a message supplier that returns it unchanged.
 */
package com.calreren.sdk.network

internal class WarnMessage(private val message: String) : () -> String {
    override fun invoke(): String {
        return message
    }
}
