/*
 * Produces the message wrapped as onMessage(<message>) when invoked.
 */
package com.calreren.sdk.box

class OnMessageText(private val message: String) : () -> String {
    override fun invoke() = "onMessage(${message})"
}
