/*
 * Supplies the fixed text reporting that a card ID was not supplied.
 */
package com.calreren.sdk.integration.igt

internal object MissingCardIdMessage: Function0<String> {
    override fun invoke(): String = "Missing Card ID"
}
