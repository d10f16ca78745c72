package com.calreren.sdk.util

/** The name date actions use for [Duration], an instant in epoch milliseconds. */
typealias DateValue = Duration
