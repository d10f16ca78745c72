package com.calreren.sdk.util

/** The formatter's name for an instant: a [Duration] holds milliseconds since the epoch. */
typealias JGOInstant = Duration
