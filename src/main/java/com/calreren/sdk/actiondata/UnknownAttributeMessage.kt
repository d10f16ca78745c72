/*
 * Builds an unknown-attribute text from the key's string form on every invocation.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.params.JGONodeAttributeKey

private class UnknownAttributeMessage(private val attribute: JGONodeAttributeKey): () -> String {
    override fun invoke() = "Unknown attribute: $attribute"
}
