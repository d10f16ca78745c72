/*
 * Function object that returns a fixed message about fetchStartup() executing an HTTP request.
 */
package com.calreren.sdk.network

internal object FetchStartupExecutingRequest : () -> String {
    override fun invoke(): String {
        return "fetchStartup(): Executing HTTP request"
    }
}
