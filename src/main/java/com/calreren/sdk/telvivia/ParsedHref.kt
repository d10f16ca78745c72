/*
 * Parses the JsUrl's current href into a Ktor Url on each call.
 */
package com.calreren.sdk.telvivia

import io.ktor.http.Url

internal class ParsedHref(
    private val url: JsUrl
) : () -> Url {
    override fun invoke() = Url(url.href)
}
