/*
 * Enumerates three number format kinds: currency, separated and accounting.
 */
package com.calreren.sdk.telvivia

internal enum class NumberFormatType {
    CURRENCY,
    SEPARATED,
    ACCOUNTING;

    internal companion object
}
