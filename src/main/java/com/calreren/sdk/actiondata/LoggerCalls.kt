package com.calreren.sdk.actiondata

import com.calreren.sdk.infra.AppLogger

// The named-argument forms the actions use on AppLogger (tag, throwable, message); each hands on
// to AppLogger's Java method of that level.

internal fun AppLogger.verbose(tag: String, throwable: Throwable? = null, message: () -> String) =
    verbose(tag, throwable, message)

internal fun AppLogger.debug(tag: String, throwable: Throwable? = null, message: () -> String) =
    debug(tag, throwable, message)

internal fun AppLogger.info(tag: String, throwable: Throwable? = null, message: () -> String) =
    info(tag, throwable, message)

internal fun AppLogger.warn(tag: String, throwable: Throwable? = null, message: () -> String) =
    warn(tag, throwable, message)

internal fun AppLogger.error(tag: String, throwable: Throwable? = null, message: () -> String) =
    error(tag, throwable, message)

/** Short name some actions use for debug. */
internal fun AppLogger.d(tag: String, throwable: Throwable?, message: () -> String) = debug(tag, throwable, message)
