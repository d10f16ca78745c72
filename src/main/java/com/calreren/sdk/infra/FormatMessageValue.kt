/*
 * Converts a Duration to a Date and a Quantity to its amount; other values, null included, pass
 * through unchanged.
 */
package com.calreren.sdk.infra

import com.calreren.sdk.util.Duration
import com.calreren.sdk.util.Quantity
import java.util.Date

internal object FormatMessageValue : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (value) {
            is Duration -> Date(value.millis)
            is Quantity -> value.amount
            else -> value
        }
    }
}
