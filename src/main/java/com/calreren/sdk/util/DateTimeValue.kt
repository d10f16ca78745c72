package com.calreren.sdk.util

/**
 * A wall-clock date and time with no zone (a picker's value). box/InteropUtilsKt converts it
 * to and from an instant ([Duration]) in a given time zone.
 */
data class DateTimeValue(
    @JvmField val date: JGODate,
    @JvmField val time: TimeOfDay,
)
