/*
 * Builds a lazily evaluated log message that embeds the parsed URI's query.
 */
package com.calreren.sdk.infra

class CasinoHttpUriParamsMessage(private val data: ParsedUri) : () -> String {
    override fun invoke() = "... Casino HTTP URI with params: ${data.query}"
}
