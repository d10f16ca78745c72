/*
 * Builds a log line listing the URI parameter names, comma-separated, without their values.
 */
package com.calreren.sdk.box

internal class UriParamsLog(private val uriSchemeData: Map<String, String>) : () -> String {
    override fun invoke() = "Including URI params in submit: ${uriSchemeData.keys.joinToString()}"
}
