/*
 * Supplies the text for giving up when location is off or not set to high accuracy.
 */
package com.calreren.sdk.integration.igt

internal object LocationDisabledMessage : Function0<String> {
    override fun invoke(): String =
        "Location services disabled or not high accuracy, giving up."
}
