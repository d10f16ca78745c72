/*
 * Supplies the fixed log line "Error" for stream errors.
 */
package com.calreren.sdk.network

internal object OnErrorMessage : () -> String {
    override fun invoke(): String {
        return "Error"
    }
}
