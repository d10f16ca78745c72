/*
 * When invoked, builds a text naming the new token, even if null.
 */
package com.calreren.sdk.box

internal class JGOPushInteractorOnNewToken1(private val token: String?) : () -> String {

    override operator fun invoke(): String = "handleNewToken($token)"

}
