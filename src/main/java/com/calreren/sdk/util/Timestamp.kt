package com.calreren.sdk.util

/** A point in time in epoch milliseconds, printed as an ISO instant ([Duration.toString]). */
typealias Timestamp = Duration
