package com.calreren.sdk.infra

/** The formatter's name for a time zone: kotlinx-datetime's. */
typealias JGOTimeZone = kotlinx.datetime.TimeZone
