/*
 * Fills every "{}" in the format with the param's text, or with empty text when the param is null.
 */
package com.calreren.sdk.network

internal class DebugMessage1(
    private val format: String,
    private val param: Any?
) : () -> String {
    override fun invoke() =
        format.replace("{}", param?.toString() ?: "")
}
