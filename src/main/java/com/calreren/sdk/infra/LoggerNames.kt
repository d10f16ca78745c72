/*
 * Extension functions that give AppLogger one fixed severity per name. Both trace and verbose log
 * at VERBOSE, both log and debug log at DEBUG, and each one-letter form forwards to the long name.
 */
package com.calreren.sdk.infra

import com.calreren.sdk.util.JGOLogLevel

/** Other names callers use for [AppLogger]. */
typealias Logger = AppLogger

/*
 * The Kotlin form of AppLogger's calls: named arguments (tag, throwable, message), an optional
 * throwable, and the short names d/v/i/w/e. Each goes through AppLogger.log.
 */

fun AppLogger.verbose(tag: String, throwable: Throwable? = null, message: () -> String) =
    log(JGOLogLevel.VERBOSE, tag, throwable, message)

/**
 * A call with only a tag and a message picks this overload over the one with a default throwable,
 * because Kotlin prefers a candidate that needs no default values.
 */
fun AppLogger.verbose(tag: String, message: () -> String) = log(JGOLogLevel.VERBOSE, tag, null, message)

fun AppLogger.trace(tag: String, throwable: Throwable? = null, message: () -> String) =
    log(JGOLogLevel.VERBOSE, tag, throwable, message)

fun AppLogger.debug(tag: String, throwable: Throwable? = null, message: () -> String) =
    log(JGOLogLevel.DEBUG, tag, throwable, message)

fun AppLogger.info(tag: String, throwable: Throwable? = null, message: () -> String) =
    log(JGOLogLevel.INFO, tag, throwable, message)

fun AppLogger.warn(tag: String, throwable: Throwable? = null, message: () -> String) =
    log(JGOLogLevel.WARN, tag, throwable, message)

fun AppLogger.error(tag: String, throwable: Throwable? = null, message: () -> String) =
    log(JGOLogLevel.ERROR, tag, throwable, message)

/**
 * The four-argument call inside resolves to AppLogger's own log rather than to this extension, so
 * it does not recurse.
 */
fun AppLogger.log(tag: String, throwable: Throwable? = null, message: () -> String) =
    log(JGOLogLevel.DEBUG, tag, throwable, message)

/**
 * Passing the throwable explicitly selects the three-parameter verbose, not the two-parameter
 * overload.
 */
fun AppLogger.v(tag: String, throwable: Throwable? = null, message: () -> String) = verbose(tag, throwable, message)

fun AppLogger.d(tag: String, throwable: Throwable? = null, message: () -> String) = debug(tag, throwable, message)

fun AppLogger.i(tag: String, throwable: Throwable? = null, message: () -> String) = info(tag, throwable, message)

fun AppLogger.w(tag: String, throwable: Throwable? = null, message: () -> String) = warn(tag, throwable, message)

fun AppLogger.e(tag: String, throwable: Throwable? = null, message: () -> String) = error(tag, throwable, message)

/** Reports at ERROR severity. */
fun AppLogger.reportError(error: Throwable) = AppLogger.reportError(this, error)
