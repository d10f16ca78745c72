/*
 * Builds fenceTrigger failure text around the given message, only when invoked.
 */
package com.calreren.sdk.network

internal class JGOFencesTriggerResponseListenerHandleOnErrorRespond1(
    private val message: String?
) : Function0<String> {
    override fun invoke() = "fenceTrigger FAILED > $message"
}
