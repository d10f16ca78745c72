/*
 * Provides string helpers: loose regex matching over text variants, comma-separated parsing, and
 * fixed-decimal formatting of floats. Each function stands alone and keeps no state besides the
 * read-only lookalikes table.
 */
package com.calreren.sdk.util

import kotlin.math.abs
import kotlin.math.pow

object JGOStringUtils {
    /**
     * Holds the pairs in both directions, so 'O' maps to '0' and '0' maps back to 'O'.
     */
    @JvmField
    internal val lookalikes: Map<Char, Char> = mapOf(
        'O' to '0',
        '0' to 'O'
    )

    /**
     * Performs a loose matching of the specified regex on the specified text.  Loose matching checks for matching text
     * as well as known combinations of look-alike characters.
     */
    fun matchLoosePermutations(text: String, regex: Regex): List<MatchResult> {
        // Returns the matches from the first variant that has any, so later variants are never
        // searched; if none match, the result is empty.
        loosePermutations(text).forEach { permutation ->
            val matches = regex.findAll(permutation).toList()
            if (matches.isNotEmpty()) {
                return matches
            }
        }
        return emptyList()
    }

    @JvmStatic
    fun parseCsv(csv: String): List<String> {
        return if (csv.isBlank()) {
            emptyList()
        } else {
            // Empty fields are kept, so "a, ,b" gives ["a", "", "b"].
            csv.split(",").map { it.trim() }
        }
    }

    @JvmStatic
    fun formatFixed(value: Float, decimals: Int): String {
        require(decimals >= 0)
        if (value.isNaN()) {
            return "NaN"
        } else if (value.isInfinite()) {
            return if (value < 0) {
                "-Infinity"
            } else {
                "Infinity"
            }
        }

        if (decimals == 0) {
            // shortcut for no decimals
            return com.ibm.icu.impl.s_2.F1(value).toString()
        }

        val magnitude = abs(value).toDouble()
        val magDecimals = 10.0.pow(decimals)
        // Padding to decimals + 1 keeps a digit before the point: a scaled string "5" with
        // decimals = 2 becomes "005", split into "0" and "05" for "0.05".
        val padded = com.ibm.icu.impl.s_2.F1(magDecimals * magnitude)
            .toString()
            .padStart(decimals + 1, '0')

        var result = ""
        if (value < 0) {
            result += "-"
        }
        result += padded.substring(0, padded.length - decimals)
        result += "."
        result += padded.substring(padded.length - decimals)
        return result
    }
}
