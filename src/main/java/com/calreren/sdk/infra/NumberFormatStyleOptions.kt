package com.calreren.sdk.infra

import com.calreren.sdk.util.NumberFormatOptions
import com.calreren.sdk.util.`JGONumberFormatOptions$RoundingMode`
import com.ibm.icu.text.NumberFormat
import java.math.RoundingMode

/**
 * Applies the fraction digit limits and the rounding mode of [options] to this ICU number format;
 * a limit left null keeps the format's own. The rounding modes are the JavaScript Intl ones.
 */
internal fun NumberFormat.applyStyleOptions(options: NumberFormatOptions) {
    options.minimumFractionDigits?.let { minimumFractionDigits = it }
    options.maximumFractionDigits?.let { maximumFractionDigits = it }
    val mode = when (options.roundingMode) {
        `JGONumberFormatOptions$RoundingMode`.CEIL -> RoundingMode.CEILING
        `JGONumberFormatOptions$RoundingMode`.FLOOR -> RoundingMode.FLOOR
        `JGONumberFormatOptions$RoundingMode`.EXPAND -> RoundingMode.UP
        `JGONumberFormatOptions$RoundingMode`.TRUNC -> RoundingMode.DOWN
        `JGONumberFormatOptions$RoundingMode`.HALF_EXPAND -> RoundingMode.HALF_UP
        `JGONumberFormatOptions$RoundingMode`.HALF_TRUNC -> RoundingMode.HALF_DOWN
        `JGONumberFormatOptions$RoundingMode`.HALF_EVEN -> RoundingMode.HALF_EVEN
        null -> null
    }
    // ICU takes java.math.BigDecimal's rounding constants, which are RoundingMode's ordinals.
    mode?.let { roundingMode = it.ordinal }
}
