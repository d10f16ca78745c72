/*
 * Turns the first two capture groups of a match into a whitespace-trimmed pair.
 */
package com.calreren.sdk.box.params

import kotlin.text.MatchResult

internal val ValidatorPairParser = {
    it: MatchResult ->
    val (left, right) = it.destructured
    left.trim() to right.trim()
}
