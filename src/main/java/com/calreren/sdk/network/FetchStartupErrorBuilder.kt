/*
 * Turns the held StringBuilder into an error message, using its contents at the moment it is
 * invoked.
 */
package com.calreren.sdk.network

internal class FetchStartupErrorBuilder(private val builder: StringBuilder): () -> String {
    override fun invoke(): String {
        return "...error= $builder"
    }
}
