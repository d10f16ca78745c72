/*
 * Supplies the fixed log line for an opened stream connection.
 */
package com.calreren.sdk.network

internal object OnOpenMessage : () -> String {
    override fun invoke(): String {
        return "Connection opened"
    }
}
