package com.calreren.sdk.infra

/** The formatter's Kotlin name for a date format (LocaleFormat or PhpFormat). */
typealias JGODateFormat = Format2

/** The formatter's name for a time zone: kotlinx-datetime's. */
typealias JGOTimeZone = kotlinx.datetime.TimeZone
