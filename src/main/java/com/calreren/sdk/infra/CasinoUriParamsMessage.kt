/*
 * Builds a lazily evaluated log message showing the parsed URI's query parameters.
 */
package com.calreren.sdk.infra

class CasinoUriParamsMessage(private val data: ParsedUri) : () -> String {
    override fun invoke() = "... Casino URI with params: ${data.query}"
}
