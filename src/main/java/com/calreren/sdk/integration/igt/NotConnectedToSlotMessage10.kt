/*
 * Supplies the "Not connected to slot" text, the same as its numbered siblings.
 */
package com.calreren.sdk.integration.igt

internal object NotConnectedToSlotMessage10 : Function0<String> {
    override fun invoke(): String = "Not connected to slot"
}
