/*
 * Wraps a fixed string as a function that returns it unchanged.
 */
package com.calreren.sdk.actiondata

internal class StaticMessage(private val msg: String) : () -> String {
    override fun invoke() = msg
}
