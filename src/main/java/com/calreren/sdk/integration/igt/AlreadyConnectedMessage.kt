/*
 * Supplies the text used when a connection is attempted while another one is already active.
 */
package com.calreren.sdk.integration.igt

internal object AlreadyConnectedMessage: Function0<String> {
    override fun invoke(): String =
        "Ignoring connection attempt because a connection is already active"
}
