package com.calreren.sdk.infra

/**
 * Names the logger's value types. The logger itself is [AppLogger] (also called Logger by
 * some callers, see LoggerNames.kt).
 */
class JGOLogger private constructor() {
    /** The parts of an error passed to [AppLogger.report]. */
    class ReportedError private constructor() {
        /** How bad a reported error is; CONTENT errors come from scene content and are never sent on. */
        enum class Severity { DEBUG, CONTENT, ERROR, FATAL }
    }

    class Breadcrumb private constructor() {
        enum class Type { NAVIGATION }
    }
}
