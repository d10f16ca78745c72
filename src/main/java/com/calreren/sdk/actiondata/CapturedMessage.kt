/*
 * Prefixes the value given at construction with a captured label on every invocation.
 */
package com.calreren.sdk.actiondata

private class CapturedMessage(private val value: String): () -> String {
    override fun invoke() = "Captured: $value"
}
