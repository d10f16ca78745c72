/*
 * Wraps a response string into a detail log line, built when invoked.
 */
package com.calreren.sdk.location.beacons

internal class ResponseLog(private val response: String) : () -> String {
    override fun invoke(): String {
        return "....response= $response"
    }
}
