/*
 * Fallback AppLogger provider that throws NullPointerException on every call, so a logger must be
 * supplied.
 */
package com.calreren.sdk.android.ui.compose

import com.calreren.sdk.infra.AppLogger

internal object LocalLoggerDefault : () -> AppLogger {
    override fun invoke(): AppLogger {
        throw NullPointerException("JGOLogger must be provided")
    }
}
