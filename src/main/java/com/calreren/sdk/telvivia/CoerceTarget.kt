/*
 * Lists the targets that CoerceFunction passes to the owner's coerce method.
 */
package com.calreren.sdk.telvivia

internal enum class CoerceTarget {
    NUMBER,
    BOOLEAN,
    STRING,
    CURRENCY;

    internal companion object
}
