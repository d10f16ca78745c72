/*
 * Appends the changeTo value given at construction to a property-not-found text.
 */
package com.calreren.sdk.actiondata

private class ChangePropertyNotFoundMessage(private val changeTo: String): () -> String {
    override fun invoke() = "Property not found: $changeTo"
}
