/*
 * Supplies, only when invoked, a text naming the given launch function.
 */
package com.calreren.sdk.infra

internal class AwaitActivityResultLambda(
    val launchActivityForResult: Function1<*, *>
) : () -> String {
    override fun invoke(): String =
        "awaitActivityResult($launchActivityForResult)"
}
