package com.calreren.sdk.integration.oasis

import com.juul.kable.Filter
import com.juul.kable.ScannerBuilder
import com.juul.kable.logs.LogEngine
import com.juul.kable.logs.Logging

// The shrunk field names AdvertisementsScannerConfig and KableLoggingConfig set on Kable's
// builders: ScannerBuilder.a the filters, .c the logging; Logging.a the engine, .b the level,
// .c the format.

/** The scan filters. */
internal var ScannerBuilder.a: List<*>?
    get() = filters
    set(value) {
        @Suppress("UNCHECKED_CAST")
        filters = value as List<Filter>?
    }

/** The logging setup; it can only be set (Kable keeps no readable copy). */
internal var ScannerBuilder.c: Logging
    get() = throw UnsupportedOperationException("ScannerBuilder logging can only be set")
    set(value) {
        logging {
            engine = value.engine
            level = value.level
            format = value.format
            identifier = value.identifier
        }
    }

/** Where log lines go. */
internal var Logging.a: LogEngine
    get() = engine
    set(value) {
        engine = value
    }

/** Which events are logged. */
internal var Logging.b: Logging.Level
    get() = level
    set(value) {
        level = value
    }

/** How log lines are laid out. */
internal var Logging.c: Logging.Format
    get() = format
    set(value) {
        format = value
    }
